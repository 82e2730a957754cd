/*
 * Shows one saved business card. It reads a card list cached in shared preferences, picks the
 * entry whose uId equals the itemID intent extra, and fills the text fields, the image and two
 * lists from it. Edit, back and delete taps go to EditorClickHandler, and share taps go to
 * ShareCardClickHandler. Those handlers read itemID, mType and currentBean, and they can swap the
 * card through currentBean. Those accessors are backed by lateinit fields, so they only work once
 * initData has assigned them.
 */
package com.brarotro.bfytb

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.ShareCardClickHandler
import com.dream.baselib.utils.JsonUtils
import click.ViewClickUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.adapter.DetailEmailAdapter
import com.brarotro.bfytb.adapter.DetailPhoneAdapter
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding
import config.DebugConfig
import app.popup.MessageActionPopup
import com.orhanobut.logger.Logger

class EditorCardActivity : BaseActivity<ActivityEditorCardBinding>() {
    private lateinit var itemId: String
    private lateinit var type: String
    private lateinit var bean: MyBusinessCardBean
    private lateinit var phoneAdapter: DetailPhoneAdapter
    private lateinit var emailAdapter: DetailEmailAdapter
    lateinit var lookVideoPopup: MessageActionPopup

    val list = arrayListOf<Any>()
    // The names EditorCardClickHandler reads.
    val itemID get() = itemId
    val mType get() = type
    /**
     * The setter only replaces the stored card; it does not refresh any view that initData already
     * filled.
     */
    var currentBean: MyBusinessCardBean
        get() = bean
        set(value) {
            bean = value
        }

    override fun initData() {
        itemId = intent.getStringExtra("itemID")!!
        type = intent.getStringExtra("mType")!!
        lookVideoPopup = MessageActionPopup(this)
        // Type "1" reads the "toCard" list; any other value, such as "0", reads "myCard".
        val key = if (type == "1") "toCard" else "myCard"
        val cachedList = AppUtils.sharedPreferences.getString(key, "").orEmpty()
        val dataList =
            if (cachedList.isNotEmpty()) try {
                JsonUtils.fromJson<MyBusinessCardBean>(
                    cachedList,
                    MyBusinessCardBean::class.java
                )
            } catch (e: Exception) {
                if (DebugConfig.enabled) Logger.e(e, "解析列表失败: $key")
                emptyList<MyBusinessCardBean>()
            }
            else emptyList<MyBusinessCardBean>()
        // With duplicate uIds the first cached entry wins; no match leaves item null, which the
        // next line does not allow.
        val item = dataList.firstOrNull { it.uId == itemId }
        bean = item!!
        phoneAdapter = DetailPhoneAdapter()
        binding.cardList.apply {
            layoutManager = LinearLayoutManager(this@EditorCardActivity)
            adapter = phoneAdapter
        }
        emailAdapter = DetailEmailAdapter()
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@EditorCardActivity)
            adapter = emailAdapter
        }
        binding.statusText.text = bean.name.ifEmpty { "--" }
        // The phone, email and company lists must each hold at least one entry because index 0 is
        // read directly; an empty mContext, company or zhiwei shows "--".
        binding.phoneText.text = bean.phone.get(0).mContext.ifEmpty { "--" }
        binding.timeText.text = bean.email.get(0).mContext.ifEmpty { "--" }
        binding.dateText.text =
            bean.company.get(0).company.ifEmpty {
                "--"
            }
        binding.totalText.text =
            bean.company.get(0).zhiwei.ifEmpty {
                "--"
            }
        // An empty picHeand falls back to the bundled card image; otherwise the string is parsed
        // as a URI.
        if (bean.picHeand.isEmpty()) {
            binding.cardImage.setImageResource(R.drawable.card_img_5)
        } else {
            binding.cardImage.setImageURI(Uri.parse(bean.picHeand))
        }
        binding.priceText.text = bean.remarks.ifEmpty { "---" }
        // The adapters get the full lists, including the first entries already shown in the text
        // fields above.
        phoneAdapter.setList(bean.phone)
        emailAdapter.setList(bean.email)
    }

    override fun initClick() {
        // The integer tells EditorClickHandler which button fired: 0 for bntEditor, 1 for bntBack
        // and 2 for bntDelete.
        ViewClickUtils.setOnClick(binding.bntEditor, EditorClickHandler(this, 0))
        ViewClickUtils.setOnClick(binding.bntBack, EditorClickHandler(this, 1))
        ViewClickUtils.setOnClick(binding.bntDelete, EditorClickHandler(this, 2))
        ViewClickUtils.setOnClick(
            binding.bntShare,
            ShareCardClickHandler(3, this, binding)
        )
    }

    override fun initListener() {}

    override fun getRootView(): View {
        return binding.main
    }

    override fun initAd() {
        AdManager.showHalfScreenAd("interstitial_car_detail", this, null)
    }

    override fun initObserver() {
    }

    /**
     * The bitmap is sized from the view's current width and height, so this must run after layout;
     * a zero dimension makes createBitmap throw.
     */
    fun captureView(view: View): Bitmap {
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}

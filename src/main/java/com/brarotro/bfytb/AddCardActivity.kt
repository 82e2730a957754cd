/*
 * Lets the user create a new business card or edit a stored one. The card has a name, remarks, an
 * optional head picture, and phone, email and company rows held in three list adapters. The intent
 * extra mType picks the stored list: "1" uses the shared-preferences key "toCard" and any other
 * value uses "myCard". The extra itemID is either the uId of the card to load or the literal
 * "itemID", which means a new card. Picking a picture checks permissions for the running SDK
 * level, then starts a gallery pick whose result lands in imageUri. saveCard writes the whole JSON
 * list back, posts "2" on the "toFragment" bus and finishes.
 */
package com.brarotro.bfytb

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import config.DebugConfig
import click.ViewClickUtils
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppPermissionHelper
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.adapter.CompanyAdapter
import com.brarotro.bfytb.adapter.EmailAdapter
import com.brarotro.bfytb.adapter.PhoneAdapter
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.bean.PhoneBean
import com.brarotro.bfytb.databinding.ActivityAddCardBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import kotlin.random.Random
import app.ads.bridge.CallbackRouter
import app.listener.CallbackDispatcher
import app.popup.MessageActionPopup

class AddCardActivity : BaseActivity<ActivityAddCardBinding>() {

    companion object{
        const val  DEFAULT_FLAG = 0
    }
    lateinit var phoneAdapter: PhoneAdapter
    lateinit var emailAdapter: EmailAdapter
    lateinit var companyAdapter: CompanyAdapter
    lateinit var lookVideoPopup: MessageActionPopup
    /**
     * Either the uId of the card being edited or the literal "itemID" for a new card; saveCard
     * branches on the same comparison that initData uses.
     */
    lateinit var itemID: String
    lateinit var bean: MyBusinessCardBean
    /**
     * "1" selects the "toCard" list; every other value, including an empty string, selects
     * "myCard".
     */
    lateinit var mType: String
    val REQUEST_PICK_IMAGE = 100
    /**
     * Filled only by saveCard's new-card path, as the stored cards followed by the new one.
     */
    val cardList = ArrayList<MyBusinessCardBean>()
    /**
     * Stays Uri.EMPTY until a pick succeeds, so saveCard can tell whether a new picture was
     * chosen.
     */
    var imageUri: Uri = Uri.EMPTY

    override fun initData() {
        phoneAdapter = PhoneAdapter()
        // Both extras are required: the !! throws a NullPointerException if the starting intent
        // lacks either one.
        itemID = intent.getStringExtra("itemID")!!
        mType = intent.getStringExtra("mType")!!
        lookVideoPopup = MessageActionPopup(this)
        binding.phoneList.layoutManager = LinearLayoutManager(this)
        binding.phoneList.adapter = phoneAdapter

        emailAdapter = EmailAdapter()
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = emailAdapter

        companyAdapter = CompanyAdapter()
        binding.cardList.layoutManager = LinearLayoutManager(this)
        binding.cardList.adapter = companyAdapter


        // "itemID" as the extra value means a new card is being added
        if (itemID != "itemID") {
            val listKey = if (mType == "1") "toCard" else "myCard"
            val fetched = AppUtils.sharedPreferences.getString(listKey, "")
            val stored = fetched ?: ""
            // Blank or unparsable JSON becomes an empty list, so the lookup below then finds
            // nothing.
            val list = if (stored.isNotEmpty()) {
                try {
                    JsonUtils.decodeList(stored, MyBusinessCardBean::class.java)
                } catch (e: Exception) {
                    if (DebugConfig.enabled) {
                        Logger.e(e, "解析列表失败: $listKey")
                    }
                    emptyList<MyBusinessCardBean>()
                }
            } else {
                emptyList<MyBusinessCardBean>()
            }
            // Throws a NullPointerException when no stored card has this uId, including when the
            // list is empty.
            bean = list.firstOrNull { it.uId == itemID }!!
            binding.numberInput.setText(
                if (bean.name.isEmpty()) "" else bean.name
            )
            phoneAdapter.setList(bean.phone)
            emailAdapter.setList(bean.email)
            companyAdapter.setList(bean.company)
            binding.remarks.setText(
                if (bean.remarks.isEmpty()) "" else bean.remarks
            )
            // The picture views are switched only when a picture path is stored; otherwise the
            // add-picture placeholder stays visible.
            if (bean.picHeand.isNotEmpty()) {
                binding.bntPic.setImageURI(bean.picHeand.toUri())
                binding.bntPic.visibility = View.VISIBLE
                binding.addPic.visibility = View.GONE
            }
            binding.saveText.text = "编辑名片"
        } else {
            // A new card starts with one blank row in each list, so every section shows an
            // editable entry.
            phoneAdapter.addData(PhoneBean("1", ""))
            emailAdapter.addData(EmailBean("1", ""))
            companyAdapter.addData(CompanyBean("", "", ""))
            binding.saveText.text = "添加名片"
        }
    }



    override fun onSetupFinished() {}

    override fun getMainLayout(): View = binding.main

    override fun bindClickListeners() {
        ViewClickUtils.setOnClick(binding.bntPic) {
            requestImagePick()
        }
        ViewClickUtils.setOnClick(binding.addPic) {
            requestImagePick()
        }
        ViewClickUtils.setOnClick(binding.bntPhoneAdd) {
            phoneAdapter.addData(PhoneBean("1", ""))
        }
        ViewClickUtils.setOnClick(binding.bntEmailAdd) {
            emailAdapter.addData(EmailBean("1", ""))
        }
        ViewClickUtils.setOnClick(binding.bntCompanyAdd) {
            companyAdapter.addData(CompanyBean("", "", ""))
            // Scrolls to the row just added, e.g. with 3 rows the target is position 2.
            binding.cardList.scrollToPosition(companyAdapter.itemCount - 1)
        }
        ViewClickUtils.setOnClick(binding.bntBack) {
            // A handler is built with code 4 and invoked at once with the clicked view.
            AddCardActionHandler(this, 4)(it)
        }
        ViewClickUtils.setOnClick(binding.bntBaocun) {
            // Name, first phone and first position are required; AddCardActionHandler gates the save.
            if (binding.numberInput.text.toString().isEmpty()) {
                binding.numberInput.error = "姓名不能为空"
            } else {
                AddCardActionHandler(this, 5)(it)
            }
        }
    }
    /**
     * Collects the storage or media permissions that are missing for this SDK level. If any is
     * missing, it either asks for them or shows a tip, then returns. Only when nothing is missing
     * does it open the gallery.
     */
    fun requestImagePick() {
        val mmkv = SpUtils.mmkv!!
        // Reads the stored denial time from MMKV, 0L when none is stored; SpUtils.mmkv must
        // already be set or the !! throws.
        val lastDeniedTime = mmkv.decodeLong("KEY_PERMISSION_DENIED_TIME", 0L)
        // Example: a denial 3 hours ago gives 10,800,000 ms, below DateUtils.DAY_IN_MILLIS
        // (86,400,000), so the settings tip is shown instead of a request.
        val denialIntervalMs = System.currentTimeMillis() - lastDeniedTime

        val permissions = mutableListOf<String>()
        val sdkInt = Build.VERSION.SDK_INT
        when {
            // SDK 34 and up also checks READ_MEDIA_VISUAL_USER_SELECTED, the partial-access
            // permission, besides images and video.
            sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_MEDIA_IMAGES
                }
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_MEDIA_VIDEO
                }
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                }
            }

            sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_MEDIA_IMAGES
                }
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_MEDIA_VIDEO
                }
            }

            sdkInt >= Build.VERSION_CODES.R -> {
                // On R and later below TIRAMISU the picker needs read access only; write access
                // gives nothing more there.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_EXTERNAL_STORAGE
                }
            }

            else -> {
                // Below R, write access is requested together with read, but only when read is
                // missing.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions += Manifest.permission.READ_EXTERNAL_STORAGE
                    permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            }
        }

        // Checks each collected permission again; an empty list gives no entries, and the loop
        // below falls through to the picker.
        val isGranted = permissions.map { permission ->
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(
                    this, permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
        // Stops at the first permission that is not granted, so one call makes at most one request
        // or shows at most one tip.
        for (granted in isGranted) {
            if (!granted) {
                // A stored time of 0 means no denial has been recorded, so the system dialog is
                // shown, as it is again once the last denial is more than a day old.
                if (lastDeniedTime == 0L || denialIntervalMs >= DateUtils.DAY_IN_MILLIS) {
                    AppPermissionHelper.attach(this)
                    val permissionRequest = CallbackRouter(22, false)
                    permissionRequest.activity = this
                    // Asks for the full set for this SDK level, not only the missing entries; the
                    // outcome goes to a CallbackDispatcher built with code 11.
                    permissionRequest
                        .createPermissionRequest(
                            when {
                                sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> mutableListOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                )

                                sdkInt >= Build.VERSION_CODES.TIRAMISU -> mutableListOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO
                                )

                                else -> {
                                    // Read access, and below R write access with it, as checked above
                                    if (sdkInt >= Build.VERSION_CODES.R) mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    else mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            }
                        ).onResult(CallbackDispatcher(this, 11))
                } else if (denialIntervalMs < DateUtils.DAY_IN_MILLIS) {
                    // Denied within the last day: point the user to the system settings instead
                    AppPermissionHelper.showTip(
                        this,
                        "请前往“设置”-“应用”-“聊天记录备份云同步”一“权限”-“存储权限”，开启存储权限"
                    ) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                }
                // Returns so the picker is never started while a permission is still missing.
                return
            }
        }

        // The gallery pick comes back in onActivityResult under REQUEST_PICK_IMAGE.
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    override fun onReadyHook() {

    }

    /**
     * Loads the stored list for mType the same way initData does. An edit changes the matching
     * card in that list; a new card is appended with a generated id. The list is serialized and
     * written back under the same key.
     */
    fun saveCard(name: String) {
        if (itemID != "itemID") {
            val listKey = if (mType == "1") "toCard" else "myCard"
            val fetched = AppUtils.sharedPreferences.getString(listKey, "")
            val stored = fetched ?: ""
            val list = if (stored.isNotEmpty()) {
                try {
                    JsonUtils.decodeList(stored, MyBusinessCardBean::class.java)
                } catch (e: Exception) {
                    if (DebugConfig.enabled) {
                        Logger.e(e, "解析列表失败: $listKey")
                    }
                    emptyList<MyBusinessCardBean>()
                }
            } else {
                emptyList<MyBusinessCardBean>()
            }
            // The card is edited in place inside the decoded list, which is then stored again
            bean = list.firstOrNull { it.uId == itemID }!!
            bean.name = name
            bean.remarks = ""
            bean.remarks = binding.remarks.text.toString()
            // An edit with no new pick keeps the card's previous picture.
            if (imageUri != Uri.EMPTY) bean.picHeand = imageUri.toString()
            // The casts throw ClassCastException if an adapter's data is not an ArrayList.
            bean.phone = phoneAdapter.data as ArrayList<PhoneBean>
            bean.email = emailAdapter.data as ArrayList<EmailBean>
            bean.company = companyAdapter.data as ArrayList<CompanyBean>
            val cardType = if (mType == "1") "toCard" else "myCard"
            val json =
                JsonUtils.toJson(list)
            // The androidx edit extension applies the change asynchronously by default.
            AppUtils.sharedPreferences.edit { putString(cardType, json) }
        }else{
            val listKey = if (mType == "1") "toCard" else "myCard"
            val fetched = AppUtils.sharedPreferences.getString(listKey, "")
            val stored = fetched ?: ""
            val list = if (stored.isNotEmpty()) {
                try {
                    JsonUtils.decodeList(stored, MyBusinessCardBean::class.java)
                } catch (e: Exception) {
                    if (DebugConfig.enabled) {
                        Logger.e(e, "解析列表失败: $listKey")
                    }
                    emptyList<MyBusinessCardBean>()
                }
            } else {
                emptyList<MyBusinessCardBean>()
            }
            cardList.addAll(list)
            // The id is the current epoch milliseconds, a dash and a random number from 0 to 9999,
            // e.g. "123456789-42".
            cardList.add(
                MyBusinessCardBean(
                    System.currentTimeMillis().toString() + "-" + (Random.nextInt(10000)),
                    imageUri.toString(),
                    name,
                    "",
                    phoneAdapter.data as ArrayList<PhoneBean>,
                    emailAdapter.data as ArrayList<EmailBean>,
                    companyAdapter.data as ArrayList<CompanyBean>
                )
            )

            // Remarks are set on the appended card after construction, because the constructor is
            // given "" in that slot.
            cardList.last().remarks = binding.remarks.text.toString()
            val cardTypes = if (mType == "1") "toCard" else "myCard"
            val json =
                JsonUtils.toJson(cardList)
            AppUtils.sharedPreferences.edit { putString(cardTypes, json) }

        }
        // Both paths post "2" to "toFragment" and close the screen.
        LiveEventBus.get<String>("toFragment").post("2")
        finish()
    }
    override fun showInterstitialAd() {
        // Shows a half-screen ad under the "interstitial_car_add" placement with no callback.
        AdManager.showHalfScreenAd("interstitial_car_add", this, null)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data is handled; a cancel or a null URI leaves imageUri and
        // the views as they were.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                imageUri = uri
                binding.bntPic.setImageURI(imageUri)
                binding.bntPic.visibility = View.VISIBLE
                binding.addPic.visibility = View.GONE
            }
        }
    }
}

package com.dalravik.player.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.oOOoou15foOOooucb5u15f
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.JsonUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.EditorCardActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.ReplaceActivity
import com.brarotro.bfytb.SearchActivity
import com.brarotro.bfytb.adapter.AllCardAdapter
import com.brarotro.bfytb.adapter.CompanyAdapter
import com.brarotro.bfytb.adapter.EmailAdapter
import com.brarotro.bfytb.adapter.PhoneAdapter
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.bean.PhoneBean
import com.brarotro.bfytb.databinding.FragmentBusinessCardBinding
import com.jalrotia.sdjfjsgj.splash.utils.SwitchCardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import config.DebugConfig
import click.viewClick

class BusinessCardFragment : BaseFragment<FragmentBusinessCardBinding>() {
    /**
     * Uri.EMPTY marks that no image has been picked yet.
     */
    var pickedImageUri: Uri = Uri.EMPTY
    val PICK_IMAGE_REQUEST = 100

    lateinit var phoneAdapter: PhoneAdapter
    lateinit var emailAdapter: EmailAdapter
    lateinit var companyAdapter: CompanyAdapter
    lateinit var allCardAdapter: AllCardAdapter

    val cardList = ArrayList<Any>()

    override fun initView() {
        //制造数据

        //电话
        phoneAdapter = PhoneAdapter()
        binding.recyclerView4.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView4.adapter = phoneAdapter

        //邮箱
        emailAdapter = EmailAdapter()
        binding.recyclerView3.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView3.adapter = emailAdapter

        //公司
        companyAdapter = CompanyAdapter()
        binding.recyclerView2.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView2.adapter = companyAdapter

        // Each editable list starts with one blank row so there is always an entry to fill in.
        phoneAdapter.addData(PhoneBean("1", ""))
        emailAdapter.addData(EmailBean("1", ""))
        companyAdapter.addData(CompanyBean("", "", ""))

    }

    override fun initAllCardList() {
        // The ad is requested every time this method runs, before the card list is built.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", requireActivity(), null)
        allCardAdapter = AllCardAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = allCardAdapter
        allCardAdapter.setOnItemClickListener { _, _, position ->
            openCard(EditorCardActivity::class.java, allCardAdapter.getItem(position).uId, "1")
        }

        refreshCardData()
    }

    override fun observeEvents() {
        // observeForever is not bound to the fragment lifecycle. Every post to "toFragment"
        // reloads the cards, and the String payload is ignored.
        LiveEventBus.get<String>("toFragment").observeForever {
            refreshCardData()
        }
    }

    override fun bindClickListeners() {
        //选择图片
        binding.imageView3.viewClick { view: View ->
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            // The result comes back in onActivityResult, matched by PICK_IMAGE_REQUEST.
            startActivityForResult(intent, PICK_IMAGE_REQUEST)
        }

        binding.linearLayout2.viewClick {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }

        //添加电话
        binding.imageView2.viewClick {
            phoneAdapter.addData(PhoneBean("1", ""))
        }

        //添加邮箱
        binding.chat.viewClick {
            emailAdapter.addData(EmailBean("1", ""))
        }

        //添加公司
        binding.cancel.viewClick {
            companyAdapter.addData(CompanyBean("", "", ""))
        }

        binding.linearLayout.viewClick {
            startActivity(Intent(requireActivity(), ReplaceActivity::class.java))
        }

        binding.linearLayout3.viewClick {
            val popup = SwitchCardUtils(requireActivity())
            popup.mContext = requireActivity()
            XPopup.Builder(requireActivity()).asCustom(popup).show()
        }

        binding.imageView.viewClick(BusinessCardClickListener(binding, this))

        binding.bazi.viewClick {
            openCard(AddCardActivity::class.java, "itemID", "1")
        }

        //分享
        binding.imageView4.viewClick(BusinessCardClickListener(this, binding))
    }

    override fun onLazyLoad() {
    }

    fun openCard(screen: Class<*>, itemID: String, mType: String) {
        val intent = Intent(requireActivity(), screen)
        intent.putExtra("itemID", itemID)
        intent.putExtra("mType", mType)
        startActivity(intent)
    }

    fun captureView(view: View): Bitmap {
        // createBitmap throws if width or height is 0, so the view must already be laid out. For
        // example, a 600x350 view gives a 600x350 ARGB_8888 bitmap of 840,000 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun refreshCardData() {
        var cards: List<MyBusinessCardBean>
        // A missing or null "myCard" value becomes "", which is treated the same as having no
        // cards.
        val cardsJson = oOOoou15foOOooucb5u15f.sharedPreferences.getString("myCard", "") ?: ""
        if (cardsJson.length > 0) {
            try {
                cards = JsonUtils.parseList(
                    cardsJson,
                    MyBusinessCardBean::class.java
                )
            } catch (e: Exception) {
                // A parse failure is logged only when DebugConfig.target is set. The fragment then
                // falls back to an empty list, so corrupt data shows topLayout instead of
                // crashing.
                if (DebugConfig.target) {
                    Logger.e(e, "解析列表失败: myCard")
                }
                cards = emptyList()
            }
        } else {
            cards = emptyList()
        }

        // The index of the selected card comes from the stored "card_counts" string, read with a
        // default of "0"; a value that is not an index of cards shows the first card.
        cardList.clear()
        cardList.addAll(cards)
        if (cards.size > 0) {
            binding.sv.visibility = View.GONE
            binding.linearLayout8.visibility = View.VISIBLE
            //选中的卡片
            val card = cards.getOrElse((oOOoou15foOOooucb5u15f.sharedPreferences.getString("card_counts", "0") ?: "0").toIntOrNull() ?: 0) { cards[0] }
            //卡片名字
            binding.textView9.text = card.name
            binding.textView10.text = card.name
            binding.textView11.text = card.name
            binding.textView12.text = card.name

            // Only the first company entry is shown, and the same text goes to four views.
            if (card.company.size > 0) {
                //公司
                binding.textView.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.textView2.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.textView3.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.textView4.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                //职位
                binding.textView17.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.textView18.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.textView19.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.textView20.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
            }


            if (card.phone.size > 0) {
                //电话1
                binding.textView13.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.textView16.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.textView14.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.textView15.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
            }

            if (card.email.size > 0) {
                //邮箱
                binding.textView5.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.textView6.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.textView7.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.textView8.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
            }

            //logo
            if (card.picHeand.length == 0) {
                // An empty picHeand falls back to the app icon. Otherwise it is parsed as a URI
                // string.
                binding.imageView6.setImageResource(R.mipmap.ic_app)
                binding.imageView7.setImageResource(R.mipmap.ic_app)
                binding.imageView8.setImageResource(R.mipmap.ic_app)
            } else {
                binding.imageView6.setImageURI(Uri.parse(card.picHeand))
                binding.imageView7.setImageURI(Uri.parse(card.picHeand))
                binding.imageView8.setImageURI(Uri.parse(card.picHeand))
            }

            binding.bazinfoLayout.viewClick {
                openCard(AddCardActivity::class.java, card.uId, "2")
            }
            //全部名片
            var allCards: List<MyBusinessCardBean>
            val allCardsJson = oOOoou15foOOooucb5u15f.sharedPreferences.getString("toCard", "") ?: ""
            if (allCardsJson.length > 0) {
                try {
                    allCards = JsonUtils.parseList(
                        allCardsJson,
                        MyBusinessCardBean::class.java
                    )
                } catch (e: Exception) {
                    if (DebugConfig.target) {
                        Logger.e(e, "解析列表失败: toCard")
                    }
                    allCards = emptyList()
                }
            } else {
                allCards = emptyList()
            }
            // setList replaces the whole list. icZanwu is shown only when the list is empty.
            allCardAdapter.setList(allCards)
            if (allCards.size > 0) {
                binding.imageView5.visibility = View.GONE;
            } else {
                binding.imageView5.visibility = View.VISIBLE;
            }
        } else {
            // With no cards, the all-cards list and icZanwu keep whatever state they had from an
            // earlier refresh.
            binding.sv.visibility = View.VISIBLE
            binding.linearLayout8.visibility = View.GONE
        }

        //替换
        val type = oOOoou15foOOooucb5u15f.sharedPreferences.getString("replace_type", "1") ?: "1"
        // "replace_type" defaults to "1". Values "1" to "4" show exactly one card layout. Any
        // other value leaves the four layouts as they were.
        if (type == "1") {
            binding.linearLayout4.visibility = View.VISIBLE
            binding.linearLayout7.visibility = View.GONE;
            binding.linearLayout6.visibility = View.GONE;
            binding.linearLayout5.visibility = View.GONE;
        } else if (type == "2") {
            binding.linearLayout7.visibility = View.VISIBLE
            binding.linearLayout4.visibility = View.GONE;
            binding.linearLayout6.visibility = View.GONE;
            binding.linearLayout5.visibility = View.GONE;
        } else if (type == "3") {
            binding.linearLayout6.visibility = View.VISIBLE
            binding.linearLayout7.visibility = View.GONE;
            binding.linearLayout4.visibility = View.GONE;
            binding.linearLayout5.visibility = View.GONE;
        } else if (type == "4") {
            binding.linearLayout5.visibility = View.VISIBLE
            binding.linearLayout7.visibility = View.GONE;
            binding.linearLayout6.visibility = View.GONE;
            binding.linearLayout4.visibility = View.GONE;
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and results without data are ignored. pickedImageUri then keeps its
        // previous value.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
                // 显示选中的图片
                binding.imageView3.setImageURI(imageUri)
                pickedImageUri = imageUri
            }
        }
    }

    /**
     * Reloading here makes cards saved while another screen was in front show up on return.
     */
    override fun onStart() {
        super.onStart()
        refreshCardData()
    }


}

/*
 * Lets the user build a business card in an inline editor, shows the selected saved card in four
 * template layouts, and lists the other saved cards. initView sets up the phone, email and company
 * editor lists, and initAllCardList sets up the saved-card list and then loads the data.
 * refreshCardData reads "myCard", "card_counts", "toCard" and "replace_type" from shared
 * preferences and fills the views. It runs from initAllCardList, from onStart and on every
 * "toFragment" event. refreshCardData uses allCardAdapter once a card exists, so initAllCardList
 * must run before onStart or an event triggers a refresh.
 */
package com.dalravik.player.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarotro.bfytb.AppUtils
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
import click.setOnClick

class BusinessCardFragment : BaseFragment<FragmentBusinessCardBinding>() {
    /**
     * Holds Uri.EMPTY until a gallery pick succeeds, and only onActivityResult replaces it here.
     */
    var pickedImageUri: Uri = Uri.EMPTY
    /**
     * Tags the gallery intent so onActivityResult can match the reply; pickImageRequestCode
     * returns this same value.
     */
    val PICK_IMAGE_REQUEST = 100
    val pickImageRequestCode get() = PICK_IMAGE_REQUEST

    /**
     * These adapters are assigned in initView and initAllCardList, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneAdapter: PhoneAdapter
    lateinit var emailAdapter: EmailAdapter
    lateinit var companyAdapter: CompanyAdapter
    lateinit var allCardAdapter: AllCardAdapter

    /**
     * Refilled with the parsed own cards on every refreshCardData; its element type is Any.
     */
    val cardList = ArrayList<Any>()

    override fun initView() {
        //制造数据

        //电话
        phoneAdapter = PhoneAdapter()
        // Each editor list gets its own LinearLayoutManager, which lays rows out vertically by
        // default.
        binding.phoneList.layoutManager = LinearLayoutManager(requireActivity())
        binding.phoneList.adapter = phoneAdapter

        //邮箱
        emailAdapter = EmailAdapter()
        binding.emailList.layoutManager = LinearLayoutManager(requireActivity())
        binding.emailList.adapter = emailAdapter

        //公司
        companyAdapter = CompanyAdapter()
        binding.companyList.layoutManager = LinearLayoutManager(requireActivity())
        binding.companyList.adapter = companyAdapter

        // Seeds one blank row per section, so the editor starts with one empty phone, email and
        // company input.
        phoneAdapter.addData(PhoneBean("1", ""))
        emailAdapter.addData(EmailBean("1", ""))
        companyAdapter.addData(CompanyBean("", "", ""))

    }

    override fun initAllCardList() {
        // Shows the interstitial for this placement key every time initAllCardList runs, before
        // the list is built.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", requireActivity(), null)
        allCardAdapter = AllCardAdapter()
        binding.allCardList.layoutManager = LinearLayoutManager(requireActivity())
        binding.allCardList.adapter = allCardAdapter
        // Opens EditorCardActivity for the tapped card's uId with mType "1".
        allCardAdapter.setOnItemClickListener { _, _, position ->
            openCard(EditorCardActivity::class.java, allCardAdapter.getItem(position).uId, "1")
        }

        // Runs only after allCardAdapter is assigned, because refreshCardData fills it.
        refreshCardData()
    }

    override fun observeEvents() {
        // Bound to the view's lifecycle, so it goes with the view. Every post to "toFragment"
        // reloads the cards, and the String payload is ignored.
        LiveEventBus.get<String>("toFragment").observe(viewLifecycleOwner) {
            refreshCardData()
        }
    }

    override fun bindClickListeners() {
        //选择图片
        binding.bntPic.setOnClick { view: View ->
            val intent = Intent(Intent.ACTION_PICK)
            // ACTION_PICK with the image MIME filter asks for one image, and the reply arrives in
            // onActivityResult.
            intent.type = "image/*"
            // Using the fragment's own startActivityForResult routes the result to this fragment's
            // onActivityResult.
            startActivityForResult(intent, PICK_IMAGE_REQUEST)
        }

        binding.bntSearch.setOnClick {
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }

        //添加电话
        binding.bntPhoneAdd.setOnClick {
            // Each tap appends one more blank row, and this code sets no upper limit.
            phoneAdapter.addData(PhoneBean("1", ""))
        }

        //添加邮箱
        binding.bntEmailAdd.setOnClick {
            emailAdapter.addData(EmailBean("1", ""))
        }

        //添加公司
        binding.bntCompanyAdd.setOnClick {
            companyAdapter.addData(CompanyBean("", "", ""))
        }

        binding.bntReplace.setOnClick {
            startActivity(Intent(requireActivity(), ReplaceActivity::class.java))
        }

        binding.bntSwitch.setOnClick {
            val popup = SwitchCardUtils(requireActivity())
            // mContext is set on the popup before it is shown.
            popup.mContext = requireActivity()
            XPopup.Builder(requireActivity()).asCustom(popup).show()
        }

        binding.bntLingqu.setOnClick {
            // 领取: saves the inline editor's card as an own card
            BusinessCardClickListener(binding, this)(it)
        }

        binding.bntAdd.setOnClick {
            // Passes the literal text "itemID" as the item id with mType "1", whereas the edit
            // button passes card.uId with "2".
            openCard(AddCardActivity::class.java, "itemID", "1")
        }

        //分享
        binding.bntShare.setOnClick {
            // Saves the shown template as a picture in the gallery
            BusinessCardClickListener(this, binding)(it)
        }
    }

    /**
     * Left empty because loading happens in initAllCardList and onStart.
     */
    override fun onLazyLoad() {
    }

    /**
     * Starts the given activity with both values as String extras under the keys "itemID" and
     * "mType".
     */
    fun openCard(screen: Class<*>, itemID: String, mType: String) {
        val intent = Intent(requireActivity(), screen)
        intent.putExtra("itemID", itemID)
        intent.putExtra("mType", mType)
        startActivity(intent)
    }

    fun captureView(view: View): Bitmap {
        // Sizes the bitmap to the view's current size, so the view must already be laid out; a
        // width or height of 0 makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun refreshCardData() {
        var cards: List<MyBusinessCardBean>
        // A missing key and a null value both become "", which leads to the empty-list branch.
        val cardsJson = AppUtils.sharedPreferences.getString("myCard", "") ?: ""
        if (cardsJson.length > 0) {
            try {
                cards = JsonUtils.parseList(
                    cardsJson,
                    MyBusinessCardBean::class.java
                )
            } catch (e: Exception) {
                // A parse failure is logged only when DebugConfig.enabled is set. The fragment then
                // falls back to an empty list, so corrupt data shows topLayout instead of
                // crashing.
                if (DebugConfig.enabled) {
                    Logger.e(e, "解析列表失败: myCard")
                }
                cards = emptyList()
            }
        } else {
            cards = emptyList()
        }

        // The index of the selected card comes from the stored "card_counts" string, read with a
        // default of "0" and passed to toInt(). It must be a numeric string in 0 until cards.size;
        // any other value throws here.
        // cardList mirrors the stored own cards, so a card saved here is appended to them.
        cardList.clear()
        // The clear comes first, so repeated refreshes do not pile up duplicates.
        cardList.addAll(cards)
        // A stored index that no longer fits the list (a card was deleted) falls back to the first.
        val selected = (AppUtils.sharedPreferences.getString("card_counts", "0") ?: "0").toIntOrNull()
        if (cards.size > 0 && (selected == null || selected !in cards.indices)) {
            AppUtils.sharedPreferences.edit().putString("card_counts", "0").apply()
        }
        if (cards.size > 0) {
            binding.topLayout.visibility = View.GONE
            binding.myCardLayout.visibility = View.VISIBLE
            //选中的卡片
            val card = cards[(AppUtils.sharedPreferences.getString("card_counts", "0") ?: "0").toInt()]
            //卡片名字
            binding.nameText1.text = card.name
            binding.nameText2.text = card.name
            binding.nameText3.text = card.name
            binding.nameText4.text = card.name

            // Only the first company entry is shown, with "" for an empty company and "---" for an
            // empty position. If the list is empty, these texts keep whatever they held before.
            if (card.company.size > 0) {
                //公司
                binding.companyText1.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.companyText2.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.companyText3.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                binding.companyText4.text = if (card.company[0].company.length == 0) "" else card.company[0].company
                //职位
                binding.positionText1.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.positionText2.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.positionText3.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
                binding.positionText4.text = if (card.company[0].zhiwei.length == 0) "---" else card.company[0].zhiwei
            }


            if (card.phone.size > 0) {
                //电话1
                binding.phoneText1.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.phoneText4.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.phoneText2.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
                binding.phoneText3.text = if (card.phone[0].mContext.length == 0) "电话" else card.phone[0].mContext
            }

            if (card.email.size > 0) {
                //邮箱
                binding.emailText1.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.emailText2.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.emailText3.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
                binding.emailText4.text = if (card.email[0].mContext.length == 0) "---" else card.email[0].mContext
            }

            //logo
            if (card.picHeand.length == 0) {
                binding.logoImage1.setImageResource(R.mipmap.ic_app)
                binding.logoImage2.setImageResource(R.mipmap.ic_app)
                binding.logoImage3.setImageResource(R.mipmap.ic_app)
            } else {
                binding.logoImage1.setImageURI(Uri.parse(card.picHeand))
                binding.logoImage2.setImageURI(Uri.parse(card.picHeand))
                binding.logoImage3.setImageURI(Uri.parse(card.picHeand))
            }

            // The listener is replaced on each refresh and captures the card selected at that
            // moment, then opens AddCardActivity with mType "2".
            binding.bntBian.setOnClick {
                openCard(AddCardActivity::class.java, card.uId, "2")
            }
            //全部名片
            var allCards: List<MyBusinessCardBean>
            // "toCard" holds the list shown in allCardAdapter and is parsed like "myCard"; a parse
            // failure gives an empty list.
            val allCardsJson = AppUtils.sharedPreferences.getString("toCard", "") ?: ""
            if (allCardsJson.length > 0) {
                try {
                    allCards = JsonUtils.parseList(
                        allCardsJson,
                        MyBusinessCardBean::class.java
                    )
                } catch (e: Exception) {
                    if (DebugConfig.enabled) {
                        Logger.e(e, "解析列表失败: toCard")
                    }
                    allCards = emptyList()
                }
            } else {
                allCards = emptyList()
            }
            // setList replaces the adapter contents, and icZanwu is shown only when the list is
            // empty.
            allCardAdapter.setList(allCards)
            if (allCards.size > 0) {
                binding.icZanwu.visibility = View.GONE;
            } else {
                binding.icZanwu.visibility = View.VISIBLE;
            }
        } else {
            // With no own cards, "toCard" is not read, so the saved-card list and icZanwu keep
            // their previous state.
            binding.topLayout.visibility = View.VISIBLE
            binding.myCardLayout.visibility = View.GONE
        }

        //替换
        val type = AppUtils.sharedPreferences.getString("replace_type", "1") ?: "1"
        if (type == "1") {
            binding.cardLayout.visibility = View.VISIBLE
            binding.cardLayoutTwo.visibility = View.GONE;
            binding.cardLayoutThree.visibility = View.GONE;
            binding.cardLayoutFour.visibility = View.GONE;
        } else if (type == "2") {
            binding.cardLayoutTwo.visibility = View.VISIBLE
            binding.cardLayout.visibility = View.GONE;
            binding.cardLayoutThree.visibility = View.GONE;
            binding.cardLayoutFour.visibility = View.GONE;
        } else if (type == "3") {
            binding.cardLayoutThree.visibility = View.VISIBLE
            binding.cardLayoutTwo.visibility = View.GONE;
            binding.cardLayout.visibility = View.GONE;
            binding.cardLayoutFour.visibility = View.GONE;
        } else if (type == "4") {
            binding.cardLayoutFour.visibility = View.VISIBLE
            binding.cardLayoutTwo.visibility = View.GONE;
            binding.cardLayoutThree.visibility = View.GONE;
            binding.cardLayout.visibility = View.GONE;
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set on every result, whatever the request code or result code, including a cancelled
        // pick.
        com.brarotro.bfytb.App.showSplashOnForeground = true

        // Only a successful pick that carries data updates the button image and pickedImageUri; a
        // cancel leaves both as they were.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
                // 显示选中的图片
                binding.bntPic.setImageURI(imageUri)
                pickedImageUri = imageUri
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so data stored while another activity was in front shows up on
        // return.
        refreshCardData()
    }


}

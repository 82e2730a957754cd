/*
 * Tests the business-card feature under Robolectric: the card tab inside HomeActivity, the add and
 * edit screen, the detail screen, the template picker and search. Cards are seeded and read back
 * as JSON lists of MyBusinessCardBean under "myCard" for the user's own cards and "toCard" for
 * collected ones. "card_counts" holds the index of the shown own card and "replace_type" holds the
 * chosen template. Most tests open the tab through the bottom navigation and follow each started
 * intent into the next activity with next(). They type into RecyclerView rows, then check both the
 * stored lists and what the still-living tab shows. The main looper is idled between steps because
 * row binding, toasts and bus deliveries are posted rather than run at once.
 */
package com.dalravik.player.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.EditorCardActivity
import com.brarotro.bfytb.HomeActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.ReplaceActivity
import com.brarotro.bfytb.SearchActivity
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.bean.PhoneBean
import com.brarotro.bfytb.addPic
import com.brarotro.bfytb.bntBaocun
import com.brarotro.bfytb.bntDelete
import com.brarotro.bfytb.bntEditor
import com.brarotro.bfytb.bntShare
import com.brarotro.bfytb.numberInput
import com.brarotro.bfytb.phoneList
import com.brarotro.bfytb.cardList
import com.brarotro.bfytb.remarks
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.GalleryInsert
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class CardsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Touching baseUrl initialises the shared TestServer before any test builds an
            // activity.
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() = resetAppState()

    /**
     * This is set by cardTab(), so home() called before cardTab() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeController: ActivityController<HomeActivity>
    /**
     * The getter re-reads AppUtils.sharedPreferences on every access instead of holding one
     * instance.
     */
    private val prefs get() = AppUtils.sharedPreferences

    private fun card(uId: String, name: String, zhiwei: String = "经理", remarks: String = "") = MyBusinessCardBean(
        uId, "", name, remarks, arrayListOf(PhoneBean("1", "138$uId")), arrayListOf(EmailBean("1", "$uId@a.cn")),
        arrayListOf(CompanyBean("公司$uId", "地址", zhiwei)),
    )

    /**
     * commit() writes synchronously, so the seeded list is in place before any activity reads it.
     */
    private fun store(key: String, vararg cards: MyBusinessCardBean) =
        prefs.edit().putString(key, JsonUtils.toJson(cards.toList())).commit()

    /**
     * A missing or empty key is parsed as "[]", so a never-written key reads as an empty list
     * instead of failing to parse.
     */
    private fun stored(key: String) = JsonUtils.fromJson(prefs.getString(key, "")!!.ifEmpty { "[]" }, MyBusinessCardBean::class.java)

    /** Opens HomeActivity and goes to the card tab through the bottom navigation. */
    private fun cardTab(): BusinessCardFragment {
        // The controller is kept so a test can later drive HomeActivity's lifecycle, as the
        // template test does.
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The menu is filled after setup, so selecting a tab before it has 4 items would have
        // nothing to match.
        waitUntil { home.binding.bottomNavigation.menu.size() == 4 }
        home.binding.bottomNavigation.selectedItemId = R.id.tab_card
        waitUntil { host.childFragmentManager.primaryNavigationFragment is BusinessCardFragment }
        val tab = host.childFragmentManager.primaryNavigationFragment as BusinessCardFragment
        // The fragment can become primary before its view exists, and binding needs the view.
        waitUntil { tab.view != null }
        return tab
    }

    private fun home() = homeController.get()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // This consumes the next started intent and fails if it targets another class; the screen
        // is then built from that intent so its extras arrive.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Idling first lets the adapter bind rows; the !! fails at once if the position has no
        // bound holder.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun type(view: View, id: Int, text: String) = view.findViewById<EditText>(id).setText(text)

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** AddCardActivity opened for a new card. */
    private fun newCardScreen() = Robolectric.buildActivity(
        AddCardActivity::class.java,
        Intent().putExtra("itemID", "itemID").putExtra("mType", "1"),
    ).setup().get()

    private fun application() = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun inlineEditorSavesFirstOwnCard() {
        val tab = cardTab()
        // With no own card stored, the tab shows the inline editor in topLayout instead of a card.
        assertEquals(View.VISIBLE, tab.binding.topLayout.visibility)
        tab.binding.nameInput.setText("张三")
        // The editor starts with one phone row and one company row at position 0, which is what
        // this types into.
        type(row(tab.binding.phoneList, 0), R.id.tv_name, "13800000000")
        type(row(tab.binding.companyList, 0), R.id.edit_calls_wb, "经理")
        tab.binding.bntLingqu.performClick()
        assertEquals(listOf("张三"), stored("myCard").map { it.name })
        assertEquals("13800000000", stored("myCard")[0].phone[0].mContext)
        // After saving, the same tab swaps to myCardLayout and shows the saved name without being
        // reopened.
        assertEquals(View.VISIBLE, tab.binding.myCardLayout.visibility)
        assertEquals("张三", tab.binding.nameText1.text.toString())
    }

    @Test
    fun addedCardShowsOnTab() {
        store("myCard", card("1", "本人"))
        val tab = cardTab()
        // icZanwu is visible because "toCard" is still empty.
        assertEquals(View.VISIBLE, tab.binding.icZanwu.visibility)
        tab.binding.bntAdd.performClick()
        val add = next(home(), AddCardActivity::class.java)
        add.binding.numberInput.setText("李四")
        add.binding.remarks.setText("老同学")
        type(row(add.binding.phoneList, 0), R.id.tv_name, "13900000000")
        type(row(add.binding.cardList, 0), R.id.edit_calls_wb, "主管")
        add.binding.bntBaocun.performClick()
        assertTrue(add.isFinishing)
        // Idling delivers the posted refresh, after which the tab's adapter holds the new card and
        // icZanwu is hidden.
        idle()
        assertEquals(listOf("李四"), stored("toCard").map { it.name })
        assertEquals("老同学", stored("toCard")[0].remarks)
        assertEquals(listOf("李四"), tab.allCardAdapter.data.map { it.name })
        assertEquals(View.GONE, tab.binding.icZanwu.visibility)
    }

    @Test
    fun editKeepsItsFieldsAndTakesTheNewPicture() {
        store("myCard", card("1", "本人"))
        store("toCard", card("7", "王五", remarks = "客户"))
        val tab = cardTab()
        row(tab.binding.allCardList, 0).performClick()
        val detail = next(home(), EditorCardActivity::class.java)
        detail.binding.bntEditor.performClick()
        val edit = next(detail, AddCardActivity::class.java)
        assertEquals("王五", edit.binding.numberInput.text.toString())
        assertEquals("客户", edit.binding.remarks.text.toString())
        // Image permissions are granted up front so addPic starts the picker directly instead of
        // asking.
        shadowOf(application()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        )
        edit.binding.addPic.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        val image = Uri.parse("android.resource://${application().packageName}/${R.drawable.card_img_5}")
        // The picker's result is a Uri for a bundled drawable, and the saved card must carry that
        // Uri's string as picHeand.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        edit.binding.numberInput.setText("王五五")
        edit.binding.bntBaocun.performClick()
        // single() also proves the edit replaced the entry rather than appending a second one.
        val saved = stored("toCard").single()
        // Keeping uId "7" ties the edit to the same entry, while remarks, phone, email and company
        // carry over untouched.
        assertEquals("7", saved.uId)
        assertEquals("王五五", saved.name)
        assertEquals("客户", saved.remarks)
        assertEquals(image.toString(), saved.picHeand)
        assertEquals("1387", saved.phone[0].mContext)
        assertEquals("7@a.cn", saved.email[0].mContext)
        assertEquals("公司7", saved.company[0].company)
    }

    @Test
    fun deleteInDetailRemovesTheCard() {
        store("myCard", card("1", "本人"))
        store("toCard", card("7", "王五"), card("8", "赵六"))
        val tab = cardTab()
        row(tab.binding.allCardList, 0).performClick()
        val detail = next(home(), EditorCardActivity::class.java)
        detail.binding.bntDelete.performClick()
        idle()
        // The toast is only visible after idling.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.isFinishing)
        assertEquals(listOf("赵六"), stored("toCard").map { it.name })
        // The tab behind the detail screen has dropped the deleted card as well, not only the
        // stored list.
        assertEquals(listOf("赵六"), tab.allCardAdapter.data.map { it.name })
    }

    @Test
    fun switchingChangesTheShownCard() {
        store("myCard", card("1", "本人"), card("2", "副号"))
        val tab = cardTab()
        assertEquals("本人", tab.binding.nameText1.text.toString())
        tab.binding.bntSwitch.performClick()
        // The switch popup's list is attached to HomeActivity's window, so it is searched there.
        val list = home().window.decorView.findViewById<RecyclerView>(R.id.cardList)
        row(list, 1).findViewById<View>(R.id.rl_all).performClick()
        idle()
        assertEquals("1", prefs.getString("card_counts", ""))
        assertEquals("副号", tab.binding.nameText1.text.toString())
        // After a row is chosen its list is gone from the window, so the popup has closed.
        assertNull(home().window.decorView.findViewById<View>(R.id.cardList))
    }

    @Test
    fun deleteInSwitchPopupKeepsTheShownCard() {
        store("myCard", card("1", "本人"), card("2", "副号"))
        // Index "1" is preset so the tab starts on the second card.
        prefs.edit().putString("card_counts", "1").commit()
        val tab = cardTab()
        assertEquals("副号", tab.binding.nameText1.text.toString())
        tab.binding.bntSwitch.performClick()
        val decor = home().window.decorView
        // Row 0 is the card not being shown; deleting it needs the confirm dialog before anything
        // changes.
        row(decor.findViewById(R.id.cardList), 0).findViewById<View>(R.id.iv_card_delete).performClick()
        assertEquals("确定删除这张名片吗？", decor.findViewById<TextView>(R.id.tvMessage).text.toString())
        decor.findViewById<View>(R.id.btnSure).performClick()
        idle()
        assertEquals(listOf("副号"), stored("myCard").map { it.name })
        // Worked through: "副号" moves from position 1 to position 0, so the index falls from "1" to
        // "0" and still points at the same card.
        assertEquals("0", prefs.getString("card_counts", ""))
        assertEquals("副号", tab.binding.nameText1.text.toString())
    }

    @Test
    fun chosenTemplateShowsOnTab() {
        store("myCard", card("1", "本人"))
        val tab = cardTab()
        assertEquals(View.VISIBLE, tab.binding.cardLayout.visibility)
        tab.binding.bntReplace.performClick()
        val replace = next(home(), ReplaceActivity::class.java)
        assertEquals(View.VISIBLE, replace.binding.xuanOne.visibility)
        // Tapping typeThree moves the selection marker from the first template to the third.
        replace.binding.typeThree.performClick()
        assertEquals(View.VISIBLE, replace.binding.xuanThree.visibility)
        assertEquals(View.GONE, replace.binding.xuanOne.visibility)
        replace.binding.bntSave.performClick()
        assertTrue(replace.isFinishing)
        assertEquals("3", prefs.getString("replace_type", ""))
        // The tab's template is checked only after HomeActivity has gone through stop, restart and
        // resume again.
        homeController.pause().stop().restart().start().resume()
        assertEquals(View.VISIBLE, tab.binding.cardLayoutThree.visibility)
        assertEquals(View.GONE, tab.binding.cardLayout.visibility)
    }

    @Test
    fun searchFindsOneOfTwoAndSaysSoWhenNoneMatch() {
        store("myCard", card("1", "本人"))
        store("toCard", card("7", "王五"), card("8", "赵六"))
        cardTab().binding.bntSearch.performClick()
        val search = next(home(), SearchActivity::class.java)
        // Before any query, search lists every stored "toCard" entry.
        assertEquals(2, search.allCardAdapter.data.size)
        search.binding.searchEditText.setText("赵")
        search.binding.bntSearch.performClick()
        assertEquals(listOf("赵六"), search.allCardAdapter.data.map { it.name })
        assertEquals(View.GONE, search.binding.zanwu.visibility)
        search.binding.searchEditText.setText("钱")
        // 600 ms of main-looper time pass between the text change and the second tap, so work
        // scheduled in that window has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        search.binding.bntSearch.performClick()
        assertTrue(search.allCardAdapter.data.isEmpty())
        assertEquals(View.VISIBLE, search.binding.zanwu.visibility)
    }

    @Test
    fun emptyNameIsRefusedAndNothingSaved() {
        val add = newCardScreen()
        add.binding.bntBaocun.performClick()
        // The add screen reports an empty name through the EditText's error, while the tab path
        // below reports it through a toast.
        assertEquals("姓名不能为空", add.binding.numberInput.error.toString())
        assertFalse(add.isFinishing)
        // The "" default proves "toCard" was never written.
        assertEquals("", prefs.getString("toCard", ""))

        val tab = cardTab()
        tab.binding.bntLingqu.performClick()
        idle()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs.getString("myCard", ""))
    }

    @Test
    fun savingWithEveryPhoneRowDeletedAsksForAPhone() {
        val add = newCardScreen()
        add.binding.numberInput.setText("李四")
        type(row(add.binding.cardList, 0), R.id.edit_calls_wb, "主管")
        // Deleting the only phone row leaves none, which makes saving ask for a phone.
        row(add.binding.phoneList, 0).findViewById<View>(R.id.tv_del).performClick()
        add.binding.bntBaocun.performClick()
        idle()
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)

        // Resetting toasts ensures the second check sees the tab's toast, not the one from the add
        // screen.
        ShadowToast.reset()
        val tab = cardTab()
        tab.binding.nameInput.setText("张三")
        type(row(tab.binding.companyList, 0), R.id.edit_calls_wb, "经理")
        row(tab.binding.phoneList, 0).findViewById<View>(R.id.tv_del).performClick()
        tab.binding.bntLingqu.performClick()
        idle()
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs.getString("myCard", ""))
    }

    @Test
    fun pictureButtonAsksAgainOnceADenialIsADayOld() {
        val add = newCardScreen()
        // The stored denial is 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms old, more than a day, so
        // tapping the button asks again.
        SpUtils.put("KEY_PERMISSION_DENIED_TIME", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L)
        add.binding.addPic.performClick()
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in shadowOf(add).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun aLeftTabNoLongerReloadsOnCardEvents() {
        val tab = cardTab()
        home().binding.bottomNavigation.selectedItemId = R.id.tab_home
        // Leaving the tab destroys its view, yet the fragment object and its binding are still
        // held here.
        waitUntil { tab.view == null }
        store("myCard", card("1", "本人"))
        // A card is stored before the event, so a reload would swap topLayout for the card;
        // topLayout staying visible shows no reload ran.
        LiveEventBus.get<String>("toFragment").post("2")
        idle()
        assertEquals(View.VISIBLE, tab.binding.topLayout.visibility)
    }

    @Test
    @Config(shadows = [GalleryInsert::class])
    fun shareFromDetailHandsAContentUriToTheChooser() {
        store("myCard", card("1", "本人"))
        store("toCard", card("7", "王五"))
        row(cardTab().binding.allCardList, 0).performClick()
        val detail = next(home(), EditorCardActivity::class.java)
        // Idling runs the detail screen's posted work before share is tapped.
        idle()
        detail.binding.bntShare.performClick()
        val chooser = shadowOf(detail).nextStartedActivity
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's stream must
        // use a content scheme.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }

    /**
     * Advances the main looper by 600 ms.
     */
    private fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    @Test
    fun rowsWriteOnlyIntoTheEntryTheyShow() {
        val tab = cardTab()
        tab.binding.nameInput.setText("张三")
        type(row(tab.binding.companyList, 0), R.id.edit_calls_wb, "经理")
        val phones = tab.binding.phoneList
        type(row(phones, 0), R.id.tv_name, "13712345678")
        tab.binding.bntPhoneAdd.performClick()
        type(row(phones, 1), R.id.tv_name, "057188886666")
        row(phones, 0).findViewById<View>(R.id.tv_del).performClick()
        // The phone rows are now: row 0 deleted, "057188886666" moving to position 0; waiting lets
        // rows rebind before the next add, so typing into position 1 fills the new entry.
        later()
        tab.binding.bntPhoneAdd.performClick()
        type(row(phones, 1), R.id.tv_name, "057400001111")

        // The e-mail row's own + gives a second, separate address.
        val emails = tab.binding.emailList
        type(row(emails, 0), R.id.edit_calls, "mj@163.com")
        // The email row's own add icon adds the second row, separate from the phone list's add
        // button.
        row(emails, 0).findViewById<View>(R.id.iv_add).performClick()
        type(row(emails, 1), R.id.edit_calls, "li@qq.com")
        tab.binding.bntLingqu.performClick()
        val saved = stored("myCard").single()
        // The saved lists hold each typed value once, in row order, with the deleted "13712345678"
        // gone, so no recycled row wrote into another entry.
        assertEquals(listOf("057188886666", "057400001111"), saved.phone.map { it.mContext })
        assertEquals(listOf("mj@163.com", "li@qq.com"), saved.email.map { it.mContext })
    }
}

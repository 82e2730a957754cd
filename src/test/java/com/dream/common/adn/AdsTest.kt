/*
 * Tests the reward-video gates on saving a card and choosing a template, with StandInServer
 * controlling the ad switches and recording reports. startApp switches chosen keys on, then runs a
 * returning user's splash so AdManager loads its config and initialises. Tests then check
 * AdManager.queryKeyState, the popup, stored cards and the reports StandInServer received.
 * PlayedVideo plays a cached video synchronously through the SDK interface: show, reward result,
 * close. tearDown switches keys off, restores review mode and clears AdManager and
 * AdController.adCounts, since that state lives in objects that outlast each test's activities.
 */
package com.dream.common.adn

import ad.listener.RewardVideoAdListener
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.ReplaceActivity
import com.brarotro.bfytb.SplashActivity
import com.brarotro.bfytb.AppUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.SpUtils
import com.dream.common.ui.activity.WebActivity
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
import server.StandInServer
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    companion object {
        /**
         * Every key a test may switch on; tearDown turns each one off again.
         */
        private val keys = listOf("motivational_car_add", "motivational_car_type")

        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() {
        keys.forEach { StandInServer.setAdSwitch(it, false) }
        StandInServer.setReviewMode(true)
        // AdManager and AdController hold static state, so without this reset one test's config,
        // init flag and counts would leak into the next.
        AdManager.adConfig = null
        AdManager.adInit = false
        AdController.adCounts.clear()
        resetAppState()
    }

    /** A returning user's start: consent init loads placements and switches and starts the SDK. */
    private fun startApp(vararg on: String, limit: Int = 0) {
        // Each named key is switched on with the same limit; the default limit is 0.
        on.forEach { StandInServer.setAdSwitch(it, true, limit) }
        SpUtils.put("privacy_agreed", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // By the time splash starts its next activity, consent-time init must have finished and
        // set adInit.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(AdManager.adInit)
    }

    /** Runs the main looper for [ms] of real time, so late network answers come back too. */
    private fun settle(ms: Long = 1500) {
        // The deadline is wall-clock time, so the looper keeps running until ms have really
        // passed, letting late network answers arrive.
        val end = System.currentTimeMillis() + ms
        waitUntil(ms + 1000) { System.currentTimeMillis() > end }
    }

    /**
     * A missing "toCard" reads as "[]", so the count starts at 0.
     */
    private fun cards() = JsonUtils.decodeList(AppUtils.sharedPreferences.getString("toCard", "[]")!!, MyBusinessCardBean::class.java).size

    /** A new card with its required fields filled in, then 保存 tapped. */
    private fun saveNewCard(): AddCardActivity {
        val intent = Intent(AppHolder.app, AddCardActivity::class.java).putExtra("itemID", "itemID").putExtra("mType", "1")
        val activity = Robolectric.buildActivity(AddCardActivity::class.java, intent).setup().get()
        // The form rows are attached asynchronously; both lists need a first child before they can
        // be filled.
        waitUntil { activity.binding.pagerRv.childCount > 0 && activity.binding.pageFrontNavItemsRv.childCount > 0 }
        activity.binding.pageFrontTextTv.setText("张三")
        activity.binding.pagerRv.getChildAt(0).findViewById<EditText>(R.id.tv_name).setText("13800000000")
        activity.binding.pageFrontNavItemsRv.getChildAt(0).findViewById<EditText>(R.id.edit_calls_wb).setText("经理")
        activity.binding.cardNumberTitle.performClick()
        return activity
    }

    @Test
    fun gateOffSavesAtOnce() {
        startApp()
        val activity = saveNewCard()
        // With the gate off no popup appears, exactly one card is stored and the screen closes.
        assertNull(shadowOf(AppHolder.app).latestPopupWindow)
        assertEquals(1, cards())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gateOnWithFailedLoadSavesOnce() {
        startApp("motivational_car_add")
        val activity = saveNewCard()
        // With the gate on, nothing is saved until the popup is answered.
        assertEquals(0, cards())
        shadowOf(AppHolder.app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        waitUntil { activity.isFinishing }
        // Settling after the finish catches any late second save, so the count proves the card was
        // stored exactly once.
        settle()
        assertEquals(1, cards())
    }

    @Test
    fun serverConfigSwitchesKeyAndReviewMode() {
        // The server reports review mode off before start, and AdManager must pick that up along
        // with only the switched-on key.
        StandInServer.setReviewMode(false)
        startApp("motivational_car_type")
        assertTrue(AdManager.queryKeyState("motivational_car_type"))
        assertFalse(AdManager.queryKeyState("motivational_car_add"))
        assertFalse(AdManager.isReviewMode)
    }

    @Test
    fun riskEventTurnsAdsOffForTheDay() {
        startApp("motivational_car_type")
        assertTrue(AdManager.queryKeyState("motivational_car_type"))
        // Counting risk reports before the trigger lets the wait detect exactly the new one.
        val before = StandInServer.received("/common/report/risk").size
        val intent = Intent(AppHolder.app, WebActivity::class.java).putExtra("url", TestServer.baseUrl + "pages/privacy_policy.html")
        // Reaching the bottom of the web page sends a risk report, after which the switched-on key
        // reads off.
        Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().webAppInterface.onBottomReached()
        waitUntil { StandInServer.received("/common/report/risk").size > before }
        assertFalse(AdManager.queryKeyState("motivational_car_type"))

        // The flag is moved back 86,400,000 ms, a full day, so re-running init treats it as
        // expired and the key reads on again.
        SpUtils.put("risk_flag_timestamp", System.currentTimeMillis() - 86_400_000L)
        AdManager.init(AppHolder.app, false) {}
        assertTrue(AdManager.queryKeyState("motivational_car_type"))
    }

    /** The SDK's side of a cached, ready video for ReplaceActivity's gate, as AdManager would request it. */
    private fun playVideo(activity: ReplaceActivity, ecpm: String?, rewarded: Boolean) =
        RewardVideoAdListener("motivational_car_type", activity, ads.AdCallback(activity, 21)).onRewardVideoCached(PlayedVideo(ecpm, rewarded))

    /**
     * Template two is selected before any video, so a granted reward stores "2".
     */
    private fun replaceScreen() = Robolectric.buildActivity(ReplaceActivity::class.java).setup().get().also { it.binding.typeTwo.performClick() }

    @Test
    fun shownVideoReportsEarningsAndGrantsJob() {
        startApp("motivational_car_type", limit = 1)
        val activity = replaceScreen()
        val before = StandInServer.received("/common/report/earnings").size
        // An ecpm of "2500" must be reported as amount 2500.0 with type Video.
        playVideo(activity, "2500", rewarded = true)
        waitUntil { StandInServer.received("/common/report/earnings").size > before }
        val report = StandInServer.received("/common/report/earnings").last()
        assertTrue(report, report.contains("\"amount\":2500.0") && report.contains("\"type\":\"Video\""))
        assertEquals("2", AppUtils.sharedPreferences.getString("replace_type", null))
        assertTrue(activity.isFinishing)
        // With limit 1, the single rewarded video leaves the key reading off afterwards.
        assertFalse(AdManager.queryKeyState("motivational_car_type"))
    }

    @Test
    fun closedWithoutRewardAsksAgain() {
        startApp("motivational_car_type")
        val activity = replaceScreen()
        val before = StandInServer.received("/common/report/earnings").size
        // The SDK gave the show's ecpm info without a price: the show is still reported, at -1.0.
        playVideo(activity, null, rewarded = false)
        waitUntil { StandInServer.received("/common/report/earnings").size > before }
        assertTrue(StandInServer.received("/common/report/earnings").last().contains("\"amount\":-1.0"))
        // Without a reward the popup is shown again, nothing is stored and the screen stays open.
        assertTrue(shadowOf(AppHolder.app).latestPopupWindow.isShowing)
        assertNull(AppUtils.sharedPreferences.getString("replace_type", null))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun adLtvReportedOnceWhenEcpmTotalReachesTarget() {
        startApp("motivational_car_type")
        val activity = replaceScreen()
        // Counts behavior reports that carry AD_LTV.
        fun ltvReports() = StandInServer.received("/common/report/behavior").count { "AD_LTV" in it }
        val before = ltvReports()
        playVideo(activity, "3000", rewarded = true)
        settle()
        // One video at 3000 sends no LTV report.
        assertEquals(before, ltvReports())
        playVideo(activity, "3000", rewarded = true)
        // The second video brings the ecpm total to 6000, which triggers the report, so the target
        // lies above 3000 and at most 6000.
        waitUntil { ltvReports() > before }
        playVideo(activity, "3000", rewarded = true)
        settle()
        // A third video at a 9000 total adds no report, so the LTV event is sent only once.
        assertEquals(before + 1, ltvReports())
    }

    /** What the SDK does with a ready video: shows it, tells whether the reward was earned, closes. */
    private class PlayedVideo(private val ecpm: String?, private val rewarded: Boolean) : TTRewardVideoAd {
        /**
         * The manager always reports ready and non-express; getShowEcpm returns a proxy that
         * answers by method name with the given ecpm, which may be null, fixed sdk and slot
         * strings, bidding type 0, and null for anything else.
         */
        private val manager = object : MediationBaseManager {
            override fun isReady() = true
            override fun isExpress() = false
            override fun getShowEcpm() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MediationAdEcpmInfo::class.java)) { _, m, _ ->
                when (m.name) { "getEcpm" -> ecpm; "getSdkName" -> "pangle"; "getSlotId" -> "standin-video"; "getReqBiddingType" -> 0; else -> null }
            } as MediationAdEcpmInfo
            override fun destroy() {}
        }
        /**
         * Stored by setRewardAdInteractionListener; showRewardVideoAd reads it with !!, so a
         * listener must be set before showing.
         */
        private var listener: TTRewardVideoAd.RewardAdInteractionListener? = null
        override fun getMediationManager() = manager
        override fun setRewardAdInteractionListener(listener: TTRewardVideoAd.RewardAdInteractionListener) {
            this.listener = listener
        }
        /**
         * All three callbacks fire synchronously in show, reward, close order, so every reward
         * outcome is handled before showRewardVideoAd returns.
         */
        override fun showRewardVideoAd(activity: Activity) {
            listener!!.onAdShow()
            listener!!.onRewardArrived(rewarded, 0, null)
            listener!!.onAdClose()
        }
    }
}

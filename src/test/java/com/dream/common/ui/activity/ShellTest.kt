package com.dream.common.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brarotro.bfytb.HomeActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.SplashActivity
import com.dalravik.player.fragment.MinFragment
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.dream.common.privacy.PrivacyManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reading the address starts the server on first use and sets the system property App
            // reads it from.
            TestServer.baseUrl
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        StandInServer.setAdSwitch("bg_splash_ad", false)
        // The null receiver works because riskFlag is a static field; if it were left set, it
        // would reach later tests.
        AdManager::class.java.getDeclaredField("riskFlag").apply { isAccessible = true }.setBoolean(null, false)
        resetAppState()
    }

    /** Returning user: the splash runs the consent-time setup (ads included), then Home opens. */
    private fun home(): ActivityController<HomeActivity> {
        // Stored consent sends the splash down the returning-user path.
        SpUtils.put("privacy_agreed", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // peek leaves the intent queued; the next line consumes it, so Home starts with the same
        // intent and extras.
        waitUntil { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    }

    /** LiveEventBus registers its cross-process receiver once, on the JVM's first app; ties it to this test's app. */
    private fun rebindEventBusReceiver() {
        // The two static markers are cleared first so that setContext on the last line registers
        // again instead of skipping.
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(null, null)
        LiveEventBusCore::class.java.getDeclaredField("isRegisterReceiver").apply { isAccessible = true }.setBoolean(LiveEventBusCore.get(), false)
        LiveEventBus.config().setContext(app)
    }

    private fun mineTab(): MinFragment {
        // Home is built without a splash; the tab is picked through the bottom navigation, and the
        // wait lasts until MinFragment is the host's primary fragment.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        home.binding.bottomNavigation.selectedItemId = R.id.tab_mine
        waitUntil { host.childFragmentManager.primaryNavigationFragment is MinFragment }
        return host.childFragmentManager.primaryNavigationFragment as MinFragment
    }

    @Test
    fun mineTabShowsEightDigitIdFromAndroidId() {
        // A fixed ANDROID_ID pins the eight-digit ID derived from it, so a change to that
        // derivation fails here.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "1a2b3c4d5e6f7a8b")
        val mine = mineTab()
        assertEquals("ID:39041101", mine.binding.userName.text.toString())
    }

    @Test
    fun privacyLinkOpensWebPageWithServerUrl() {
        val mine = mineTab()
        // The dialog is opened only after the server's policy links have arrived.
        waitUntil { PrivacyManager.policyLinks != null }
        mine.binding.minPicture.performClick()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPrivacyText)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans[0].onClick(text)
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(TestServer.baseUrl + "pages/privacy_policy.html", intent.getStringExtra("url"))
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(TestServer.baseUrl + "pages/privacy_policy.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun policyLinksArriveWhenThePlacementFetchFails() {
        // App.onCreate has queued the start-up fetches; they run once the main looper does.
        PrivacyManager.policyLinks = null
        // With the ad placement endpoint failing, the policy links must still arrive; the finally
        // block turns the failure off even when waitUntil times out, so later tests see a working
        // server.
        StandInServer.setFailing("/common/ad/location", true)
        try {
            waitUntil { PrivacyManager.policyLinks != null }
        } finally {
            StandInServer.setFailing("/common/ad/location", false)
        }
        assertEquals(TestServer.baseUrl + "pages/privacy_policy.html", PrivacyManager.policyLinks!!.privacyPolicy)
    }

    @Test
    fun feedbackReachesTheServerAndAFailedSendSaysWhy() {
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        contact.binding.etContent.setText("希望能备份朋友圈")
        // The first send fails with HTTP 500: the toast must carry the error and the form must
        // stay open for a retry.
        StandInServer.setFailing("/common/feedback", true)
        try {
            contact.binding.btnSubmit.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "HTTP 500" }
        } finally {
            StandInServer.setFailing("/common/feedback", false)
        }
        assertFalse(contact.isFinishing)
        // The retry succeeds, so the activity finishes with the thank-you toast, and the last
        // recorded request is the JSON body of that send.
        contact.binding.btnSubmit.performClick()
        waitUntil { contact.isFinishing }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertEquals("""{"content":"希望能备份朋友圈"}""", StandInServer.received("/common/feedback").last())
    }

    @Test
    fun backgroundAndBackOpensForegroundSplash() {
        // Set before home() so the start-up setup sees the switch on; the wait confirms AdManager
        // holds it before Home is backgrounded.
        StandInServer.setAdSwitch("bg_splash_ad", true)
        val home = home()
        waitUntil { AdManager.queryKeyState("bg_splash_ad") }
        // Stopping and restarting Home mimics leaving and returning; the splash is started from
        // the application, so its intent is read from the app's shadow.
        home.pause().stop()
        home.restart().start().resume()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("Foreground", splash.getStringExtra("type"))
        // With the ad SDK serving no ads, the foreground splash finishes on its own; draining
        // every later intent (the sequence ends at the first null) shows it did not open another
        // Home.
        val again = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        waitUntil { again.isFinishing }
        val later = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(later.none { it.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun reasonTogglesItsRow() {
        SpUtils.put("privacy_agreed", true)
        val activity = Robolectric.buildActivity(UninstallRetainActivity::class.java).setup().get()
        val b = activity.binding
        b.itemReason1.performClick()
        assertTrue(b.cbReason1.isChecked)
        // The background is compared by the drawable resource it was built from; a second click
        // clears the check, swaps the background back and dims the button to 0.6.
        assertEquals(2131231000, shadowOf(b.itemReason1.background).createdFromResId)
        assertEquals(Color.WHITE, b.tvReason1.currentTextColor)
        assertEquals(1f, b.button.alpha)
        b.itemReason1.performClick()
        assertFalse(b.cbReason1.isChecked)
        assertEquals(2131230999, shadowOf(b.itemReason1.background).createdFromResId)
        assertEquals(0.6f, b.button.alpha)
    }

    @Test
    fun riskBroadcastOnVpnTurnsAdsOff() {
        home()
        // Called after home() so the receiver is bound to the app just set up.
        rebindEventBusReceiver()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // The active network is given VPN transport, and the connectivity broadcast makes the app
        // re-check it; the test then waits for the flag, its stored copy and the risk report.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { AdManager.riskFlag }
        assertTrue(SpUtils.mmkv!!.decodeBool("risk_flag_value", false))
        assertTrue(StandInServer.received("/common/report/risk").any { "vpnFront" in it })
    }
}

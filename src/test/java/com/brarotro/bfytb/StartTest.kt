package com.brarotro.bfytb

import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.dalravik.player.fragment.HomeFragment
import com.dream.baselib.utils.SpUtils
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
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() = resetAppState()

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun decorView(activity: SplashActivity) = activity.window.decorView

    @Test
    fun firstRunAgreeOpensHomeWithFourTabs() {
        val activity = splash()
        val agree = decorView(activity).findViewById<Button>(R.id.item_dialog_privacy_agree)
        assertTrue(agree.isShown)
        agree.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(SpUtils.mmkv!!.decodeBool("privacy_agreed", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitUntil { home.binding.bottomNavigation.menu.size() == 4 }
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        home.binding.bottomNavigation.selectedItemId = R.id.tab_mine
        waitUntil { host.navController.currentDestination?.id == R.id.tab_mine }
    }

    @Test
    fun refusingSavesFalseAndFinishes() {
        val activity = splash()
        decorView(activity).findViewById<View>(R.id.item_dialog_privacy_abandon).performClick()
        assertFalse(SpUtils.mmkv!!.decodeBool("privacy_agreed", true))
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun returningUserGoesHomeOnceWithoutPopup() {
        SpUtils.put("privacy_agreed", true)
        val activity = splash()
        assertNull(decorView(activity).findViewById<View>(R.id.item_dialog_privacy_agree))
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

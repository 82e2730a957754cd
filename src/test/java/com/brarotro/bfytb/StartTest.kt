/*
 * Tests the app's start flow under Robolectric: the privacy prompt on SplashActivity, the hand-off
 * to HomeActivity and its bottom navigation, HomeActivity's registration on the "toFragment" bus
 * channel, and AppHelper's manifest parsing. Each test builds an activity with Robolectric, clicks
 * real views, and polls with waitUntil until posted or network-driven work has landed. The class
 * hook touches TestServer before any activity exists, and resetAppState runs after every test.
 */
package com.brarotro.bfytb

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.view.View
import android.widget.Button
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.dalravik.player.fragment.HomeFragment
import com.dream.baselib.utils.LiveDataDispatchObserver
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reading baseUrl is done only to initialise the TestServer object once per class,
            // before any activity is built.
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() = resetAppState()

    /**
     * setup() drives the activity through create, start and resume, so the privacy prompt is
     * already in the window when a test looks it up.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun decorView(activity: SplashActivity) = activity.window.decorView

    @Test
    fun firstRunAgreeOpensHomeWithFourTabs() {
        val activity = splash()
        val agree = decorView(activity).findViewById<Button>(R.id.item_dialog_privacy_agree)
        assertTrue(agree.isShown)
        agree.performClick()
        // HomeActivity is started after the click, not during it, so the test polls with peek,
        // which leaves the intent queued for the next lines.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The default is false, so this only passes if agreeing actually stored true.
        assertTrue(SpUtils.mmkv!!.decodeBool("privacy_agreed", false))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // nextStartedActivity consumes the queue, so a second null read proves HomeActivity was
        // started exactly once.
        assertNull(shadowOf(activity).nextStartedActivity)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitUntil { home.binding.bottomNavigation.menu.size() == 4 }
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // HomeFragment is expected as the start destination before a tab is chosen.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // Setting selectedItemId acts like a tap, and the wait confirms the NavController really
        // moved to the mine destination.
        home.binding.bottomNavigation.selectedItemId = R.id.tab_mine
        waitUntil { host.navController.currentDestination?.id == R.id.tab_mine }
    }

    @Test
    fun refusingSavesFalseAndFinishes() {
        val activity = splash()
        decorView(activity).findViewById<View>(R.id.item_dialog_privacy_abandon).performClick()
        // The default here is true, the opposite of the agree test, so only a stored false passes.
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
        // Two seconds of main-looper time run any delayed launch; the null check then proves a
        // returning user gets HomeActivity once, not once per start path.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The observers on LiveEventBus's "toFragment" channel that dispatch to [target]. */
    private fun toFragmentObserversOf(target: Any): Int {
        val event = LiveEventBus.get<Any>("toFragment")
        val data = event.javaClass.getDeclaredField("liveData").apply { isAccessible = true }.get(event)
        // The bus channel's private liveData and LiveData's private mObservers are read by
        // reflection; each entry's key is itself unwrapped through its own "observer" field.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as Iterable<*>
        return observers.count { entry ->
            val wrapper = (entry as Map.Entry<*, *>).key!!
            val observer = wrapper.javaClass.getDeclaredField("observer").apply { isAccessible = true }.get(wrapper)
            // Identity comparison counts only observers bound to this exact activity instance.
            observer is LiveDataDispatchObserver && observer.target === target
        }
    }

    @Test
    fun destroyedHomeNoLongerObservesToFragment() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(1, toFragmentObserversOf(home.get()))
        home.pause().stop().destroy()
        // One registration after setup and none after destroy shows the observer follows the
        // lifecycle; a duplicate would count 2.
        assertEquals(0, toFragmentObserversOf(home.get()))
    }

    @Test
    fun manifestParserListsQueriedPackages() {
        val dir = kotlin.io.path.createTempDirectory("manifest").toFile()
        val manifest = File(dir, "AndroidManifest.xml").apply {
            writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="x.y"><queries>
                <package android:name="com.tencent.mm" /><package android:name="com.tencent.mobileqq" /></queries></manifest>""")
        }
        val apk = File(dir, "q.apk")
        // aapt must be on the PATH and the framework apk must exist at that path; the exit code is
        // checked before parsing.
        val aapt = ProcessBuilder("aapt", "package", "-M", manifest.path, "-F", apk.path,
            "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start()
        assertEquals(0, aapt.waitFor())
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        // addAssetPath returns a cookie for the added apk, and that cookie is handed to
        // parseManifest together with the context.
        val cookie = assets.addAssetPath(apk.path)
        // Only getAssets is overridden, so the parser reads the freshly built apk while everything
        // else comes from the test application.
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun getAssets() = assets }
        assertEquals(listOf("com.tencent.mm", "com.tencent.mobileqq"), AppHelper.parseManifest(context, cookie).queries)
    }
}

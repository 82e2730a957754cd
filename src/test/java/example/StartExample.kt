/*
 * show prints the texts of the visible views, depth first and joined by " | ", then draws the root
 * view into a PNG named after the screen. Tabs get a fixed time to settle, since no single
 * condition says a tab has finished loading.
 */
package example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarotro.bfytb.HomeActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.SplashActivity
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.TestServer
import testsupport.waitUntil

/**
 * The README's start example: plays the host's part, with the stand-in server up. It creates App and the
 * launcher activity through the manifest, agrees to the privacy popup, opens the home screen, and prints
 * the visible texts of each screen; screenshots go to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = println("stand-in server: ${TestServer.baseUrl}")
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("SplashActivity", splash.window.decorView)
        splash.window.decorView.findViewById<View>(R.id.item_dialog_privacy_agree).performClick()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Capture waits until the bottom navigation lists its four tabs.
        waitUntil { home.binding.bottomNavigation.menu.size() == 4 }
        show("HomeActivity", home.window.decorView)
        for (tab in listOf(R.id.tab_card, R.id.tab_emoticons, R.id.tab_mine)) {
            home.binding.bottomNavigation.selectedItemId = tab
            // Each tab gets two seconds of wall time; idleFor advances the looper clock 50 ms per
            // pass, and the short sleep lets background threads deliver.
            val until = System.currentTimeMillis() + 2000
            while (System.currentTimeMillis() < until) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(10)
            }
            show("HomeActivity / " + home.resources.getResourceEntryName(tab), home.window.decorView)
        }
    }

    private fun show(name: String, root: View) {
        val texts = ArrayList<String>()
        fun collect(view: View) {
            // isShown is false when the view or any ancestor is hidden, so the whole subtree is
            // skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("== $name: " + texts.joinToString(" | "))
        // Before layout the root can measure zero; the capture then falls back to 1080 by 1920.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Each run of other characters becomes one underscore, so "HomeActivity / tab_card"
        // becomes HomeActivity_tab_card.png; mkdirs creates target/screenshots when it is missing.
        val file = File("target/screenshots/${name.replace(Regex("[^A-Za-z_]+"), "_")}.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}

/*
 * Tests the emoticons tab and the GIF detail screen under Robolectric against TestServer data. The
 * tab lists categories in a TabLayout, each backed by an EmoticonsListFragment of packages whose
 * view-all button opens MoreActivity. MoreDetailsActivity saves a GIF into public Pictures/GIFs,
 * subject to the media permissions. Tests mark privacy as agreed before building activities, wait
 * with waitUntil for network-loaded data, and judge saving by the latest toast and the bytes on
 * disk. The denial test walks the whole path: refuse, store the denial time, then a settings
 * prompt on the next tap.
 */
package com.dalravik.player.fragment

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brarotro.bfytb.HomeActivity
import com.brarotro.bfytb.MoreActivity
import com.brarotro.bfytb.MoreDetailsActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.Contents
import com.dream.baselib.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmoticonsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Touching baseUrl initialises the shared TestServer before any activity asks for
            // data.
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() = resetAppState()

    private fun emoticonsTab(): EmoticonsFragment {
        // Seeding consent first makes HomeActivity start as it does for a user who has already
        // agreed.
        SpUtils.put("privacy_agreed", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        home.binding.bottomNavigation.selectedItemId = R.id.tab_emoticons
        waitUntil { host.childFragmentManager.primaryNavigationFragment is EmoticonsFragment }
        return host.childFragmentManager.primaryNavigationFragment as EmoticonsFragment
    }

    @Test
    fun tabShowsTwoCategoriesFromServer() {
        val tabs = emoticonsTab().binding.tabLayout
        // Categories arrive from the server asynchronously; exactly two are expected, in the
        // server's order.
        waitUntil { tabs.tabCount == 2 }
        assertEquals("热门", tabs.getTabAt(0)!!.text)
        assertEquals("日常", tabs.getTabAt(1)!!.text)
    }

    @Test
    fun categoryListsItsPackagesAndViewAllOpensMore() {
        val tab = emoticonsTab()
        // The list fragments exist only once categories have loaded, so the wait covers both their
        // creation and the first category's two packages.
        waitUntil { tab.fragmentList.isNotEmpty() && (tab.fragmentList[0] as EmoticonsListFragment).emoBigAdapter.data.size == 2 }
        val list = tab.fragmentList[0] as EmoticonsListFragment
        assertEquals(listOf("红与蓝", "绿色"), list.emoBigAdapter.data.map { it.name })
        val rv = list.binding.emoticonsRecyclerView
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_view_all).performClick()
        // The list fragment starts MoreActivity through its host activity, so the started intent
        // is read there.
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, next.component!!.className)
        val more = Robolectric.buildActivity(MoreActivity::class.java, next).setup().get()
        assertEquals("红与蓝", more.binding.textView.text.toString())
        // The first package "红与蓝" holds 3 entries.
        assertEquals(3, more.moreAdapter.data.size)
    }

    private fun details(url: String): MoreDetailsActivity {
        SpUtils.put("privacy_agreed", true)
        // The prefix points at the served faces/ folder while the bean carries only the file name.
        val intent = Intent().putExtra("prefix", TestServer.baseUrl + "faces/").putExtra("image_bean", Contents(111, 11, url))
        return Robolectric.buildActivity(MoreDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun savingWritesTheGifFile() {
        // With media permissions granted before the tap, saving goes straight to download and
        // write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO)
        details("red.gif").binding.bntSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("GIF saved successfully!", ShadowToast.getTextOfLatestToast())
        // The saved file must be the only or first entry in Pictures/GIFs and byte-identical to
        // the stub file the server serves.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).resolve("GIFs")
        val expected = File("stubs/server-data/faces/red.gif").readBytes()
        assertTrue(dir.listFiles()!![0].readBytes().contentEquals(expected))
    }

    @Test
    fun refusedStorageThenSaveAgainPointsToSettingsUntilAllowed() {
        val details = details("red.gif")
        details.binding.bntSave.performClick()
        val asked = shadowOf(details).lastRequestedPermission
        // Every requested permission is answered as denied, as if the user refused the system
        // dialog.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The default of 0 means this only passes if the refusal stored a real timestamp.
        assertTrue(SpUtils.mmkv!!.decodeLong("KEY_PERMISSION_DENIED_TIME", 0L) > 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clearing started activities ensures the next read sees only what the second tap causes.
        shadowOf(details).clearNextStartedActivities()
        details.binding.bntSave.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(details).nextStartedActivity.action)
        // Allowed in Settings: save writes the GIF at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO)
        // The toast is reset after a second of idling so the wait below can only be satisfied by
        // the new save's toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        details.binding.bntSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("GIF saved successfully!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingImageToastsFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO)
        // The server has no file by this name, so the download fails and the failure toast
        // appears.
        details("missing.gif").binding.bntSave.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed to download GIF.", ShadowToast.getTextOfLatestToast())
    }
}

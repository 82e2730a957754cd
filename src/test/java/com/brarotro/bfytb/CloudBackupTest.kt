/*
 * Drives MainTwoActivity under Robolectric against the local test server to check the cloud-backup
 * lists. Each test first stores backups through backUp, which PUTs a zip to cos/<key> and then
 * POSTs its BackupRequest record. It then opens the activity with a type extra and waits, through
 * listed and names, until the shown tab's adapter list holds the expected entries. Other helpers
 * read the fragment in fragmentContainerView, its recycler view and its empty view, and they drive
 * a delete through the popup's confirm view. The run suffix keeps this test's entries apart from
 * records other tests left on the server, and resetAppState runs after every test.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.dalravik.player.fragment.AudioTwoFragment
import com.dalravik.player.fragment.FileTwoFragment
import com.dalravik.player.fragment.PictureTwoFragment
import com.dalravik.player.fragment.VideoTwoFragment
import com.dalravik.player.fragment.notLayout
import com.dream.baselib.network.upload.DownloadResult
import com.dream.common.api.model.BackupRequest
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.enums.PopupStatus
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil
import util.ExtractedFile
import util.ZipUtils

@RunWith(RobolectricTestRunner::class)
class CloudBackupTest {
    /**
     * Reads TestServer.baseUrl once before the class's tests, so whatever that property sets up is
     * done before any request is sent.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.baseUrl
        }
    }

    @After
    fun tearDown() = resetAppState()

    /**
     * A nanosecond timestamp built into every backed-up name and key. JUnit makes a new instance
     * for each test method, so each test gets its own value.
     */
    private val run = System.nanoTime().toString()

    /**
     * Writes one entry per pair, in the given order. use closes the ZipOutputStream first, so the
     * zip's directory is written before toByteArray reads the buffer.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z -> entries.forEach { (name, data) -> z.putNextEntry(ZipEntry(name)); z.write(data); z.closeEntry() } }
    }.toByteArray()

    /**
     * Gives .png entries real 4x4 image bytes instead of text.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Sends body with a JSON content type and fails the test unless the reply is 200. Reading
     * responseCode is what makes the request complete.
     */
    private fun send(method: String, path: String, body: ByteArray) {
        val c = URL(TestServer.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body) }
        assertEquals(200, c.responseCode)
        c.disconnect()
    }

    /** Stores a backup as TempZipCreator does: the flat zip under /cos/<key>, then its BackupRequest record. */
    private fun backUp(type: String, vararg names: String) {
        // A .png name gets the PNG bytes; any other name holds its own name as text. For example,
        // "video_<run>.mp4" contains exactly that string.
        val bytes = zip(*names.map { it to if (it.endsWith(".png")) png() else it.toByteArray() }.toTypedArray())
        // Gives one zip per type per run, for example image_wx_<run>.zip. The key is passed to
        // BackupRequest twice, and the zip's size is passed as a string.
        val key = "${type}_$run.zip"
        send("PUT", "cos/$key", bytes)
        // The record is posted only after the zip is stored at the key it names.
        send("POST", "common/backup", Gson().toJson(BackupRequest(type, key, key, bytes.size.toString())).toByteArray())
    }

    /**
     * Creates, starts and resumes MainTwoActivity with the type extra. In these tests, 2 lists
     * only image_wx items and 4 lists only image_qq items.
     */
    private fun open(type: Int) = Robolectric.buildActivity(MainTwoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainTwoActivity::class.java).putExtra("type", type)).setup().get()

    private fun shown(activity: MainTwoActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)

    /** The entries the shown tab lists and its recycler view, once its fragment is [kind]. */
    private fun listed(activity: MainTwoActivity, kind: Class<*>): Pair<List<ExtractedFile>, RecyclerView> {
        // Waits first because the tab's fragment may be swapped in after the call. The returned
        // list is the adapter's live mList, so later waits on it see deletes and selection
        // changes.
        waitUntil { kind.isInstance(shown(activity)) }
        return when (val f = shown(activity)) {
            is PictureTwoFragment -> f.adapter.mList to f.binding.picRv
            is VideoTwoFragment -> f.adapter.mList to f.binding.videoRv
            is AudioTwoFragment -> f.adapter.mList to f.binding.recyclerView
            is FileTwoFragment -> f.adapter.mList to f.binding.fileRv
            else -> error("no tab")
        }
    }

    /**
     * Any fragment that is not a video, audio or file tab is cast to PictureTwoFragment, so null
     * or any other type throws.
     */
    private fun emptyView(f: Fragment?): View = when (f) {
        is VideoTwoFragment -> f.binding.notLayout
        is AudioTwoFragment -> f.binding.notLayout
        is FileTwoFragment -> f.binding.notLayout
        else -> (f as PictureTwoFragment).binding.notLayout
    }

    /**
     * The second click needs the delete popup to be showing already, or latestPopupWindow is null
     * and !! throws.
     */
    private fun confirmDelete(activity: MainTwoActivity) {
        activity.binding.bntDelete.performClick()
        shadowOf(activity.application).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_delete).performClick()
    }

    private fun assertToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun names(activity: MainTwoActivity, kind: Class<*>) = listed(activity, kind).first.map { it.name }

    @Test
    fun zipWithFoldersListsItsEntries() {
        val file = File.createTempFile("backup", ".zip")
        file.writeBytes(zip("DCIM/WeiXin/a.jpg" to "A".toByteArray(), "b.txt" to "B".toByteArray(), "x/y/c.mp3" to "C".toByteArray(),
            "__MACOSX/DCIM/._a.jpg" to "M".toByteArray(), "x/.DS_Store" to "D".toByteArray()))
        val result = ZipUtils.extractZip(file.absolutePath)
        assertTrue(result.success)
        // The expected result drops the __MACOSX and .DS_Store entries and strips folders down to
        // bare names, in zip order.
        assertEquals(listOf("a.jpg" to "A", "b.txt" to "B", "c.mp3" to "C"), result.extractedFiles!!.map { it.name to String(it.data) })
    }

    @Test
    fun afterBackupMyBackupShowsEachKindInItsTab() {
        backUp("image_wx", "img_$run.png")
        backUp("video_wx", "video_$run.mp4")
        backUp("audio_wx", "audio_$run.mp3")
        backUp("file_wx", "doc_$run.pdf")
        // A qq image stored alongside the wx ones, which the list opened with type 2 must leave
        // out.
        backUp("image_qq", "qq_$run.png")
        val activity = open(2)
        waitUntil { "img_$run.png" in names(activity, PictureTwoFragment::class.java) }
        val pictures = shown(activity) as PictureTwoFragment
        assertFalse("qq_$run.png" in names(activity, PictureTwoFragment::class.java))
        assertEquals(View.GONE, emptyView(pictures).visibility)
        // Waits until every adapter item has a bound child view before checking that no popups are
        // left.
        waitUntil { pictures.binding.picRv.childCount == pictures.adapter.itemCount }
        // No loading popup is left over the list.
        waitUntil { listOf(activity.popupView, pictures.popupView).none { it?.popupStatus == PopupStatus.Show } }
        // Tabs 1 to 3 hold video, audio and file; the i + 1 below skips the picture tab at 0.
        val tabs = listOf(VideoTwoFragment::class.java to "video_$run.mp4", AudioTwoFragment::class.java to "audio_$run.mp3",
            FileTwoFragment::class.java to "doc_$run.pdf")
        tabs.forEachIndexed { i, (kind, name) ->
            activity.binding.tabLayout.getTabAt(i + 1)!!.select()
            waitUntil { kind.isInstance(shown(activity)) && name in names(activity, kind) }
            val (entries, list) = listed(activity, kind)
            // No other file from this run may appear in this tab; only its own name is allowed.
            assertTrue(entries.none { it.name != name && it.name in tabs.map { t -> t.second } + "img_$run.png" })
            waitUntil { list.adapter!!.itemCount == entries.size && list.childCount > 0 }
            // Select-all reaches this tab's adapter; deleting everything leaves its empty view.
            LiveEventBus.get<String>("toFragment").post("all_ok")
            waitUntil { entries.all { it.isSelect } }
            confirmDelete(activity)
            // Passes once the live list is empty and the current fragment's empty view is visible.
            waitUntil { entries.isEmpty() && emptyView(shown(activity)).visibility == View.VISIBLE }
        }
    }

    @Test
    fun fileTabSurvivesRecreation() {
        val controller = Robolectric.buildActivity(MainTwoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainTwoActivity::class.java).putExtra("type", 2)).setup()
        // Recreating with the file tab selected must end with some fragment shown again and no
        // crash.
        controller.get().binding.tabLayout.getTabAt(3)!!.select()
        waitUntil { shown(controller.get()) is FileTwoFragment }
        controller.recreate()
        waitUntil { shown(controller.get()) != null }
    }

    @Test
    fun qqBackupListsOnlyQqAndAFailedDownloadShowsTheEmptyView() {
        backUp("image_qq", "qq_$run.png")
        backUp("image_wx", "wx_$run.png")
        val activity = open(4)
        waitUntil { "qq_$run.png" in names(activity, PictureTwoFragment::class.java) }
        assertFalse("wx_$run.png" in names(activity, PictureTwoFragment::class.java))
        val model = ViewModelProvider(activity)[MainViewModel::class.java]
        // Posts a failed DownloadResult to the view model. The picture tab then empties its
        // adapter and shows its empty view. The asserts follow right away because setting value on
        // the main thread notifies observers at once.
        model.get_downloads().value = listOf(DownloadResult(TestServer.baseUrl + "cos/none", "/nowhere/1_image_qq_none.zip", false))
        val pictures = shown(activity) as PictureTwoFragment
        assertEquals(0, pictures.adapter.itemCount)
        assertEquals(View.VISIBLE, emptyView(pictures).visibility)
    }

    @Test
    fun selectionDeleteAndExportOnMyBackup() {
        backUp("image_wx", "a_$run.png", "b_$run.png")
        val activity = open(2)
        waitUntil { names(activity, PictureTwoFragment::class.java).containsAll(listOf("a_$run.png", "b_$run.png")) }
        val (entries, list) = listed(activity, PictureTwoFragment::class.java)
        // With nothing selected, export and delete each show only their own prompt toast.
        activity.binding.bntExport.performClick()
        assertToast("请选择需要导出的文件")
        activity.binding.bntDelete.performClick()
        assertToast("请选择需要删除的文件")

        val a = entries.indexOfFirst { it.name == "a_$run.png" }
        // A view holder exists only for a bound row, so this waits until a's row has been laid
        // out.
        waitUntil { list.findViewHolderForAdapterPosition(a) != null }
        list.findViewHolderForAdapterPosition(a)!!.itemView.performClick()
        // One click selects only that row.
        assertEquals(listOf("a_$run.png"), entries.filter { it.isSelect }.map { it.name })
        activity.binding.bntExport.performClick()
        assertToast("以导出")
        // Delete removes only the selected a, and it clears the selection on what remains.
        confirmDelete(activity)
        waitUntil { "a_$run.png" !in entries.map { it.name } }
        assertTrue("b_$run.png" in entries.map { it.name } && entries.none { it.isSelect })

        // all_ok and all_no on the toFragment bus select and then clear every entry in this tab.
        LiveEventBus.get<String>("toFragment").post("all_ok")
        waitUntil { entries.all { it.isSelect } }
        LiveEventBus.get<String>("toFragment").post("all_no")
        waitUntil { entries.none { it.isSelect } }
    }
}

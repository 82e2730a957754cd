/*
 * Checks the device-media screens (MainActivity, HomeActivity and JiaoChengActivity) under
 * Robolectric. Before each test, DeviceMediaStore is registered as the MediaStore authority, so
 * the app's scans, inserts and deletes reach Robolectric's FakeMediaProvider through it.
 * fillDevice writes files into wx and qq folders and indexes them. main opens MainActivity with a
 * type extra, tab selects a tab and returns the fragment in fragment_container, and rows reads
 * that fragment's adapter list. Backups are checked on both sides: the record and zip the test
 * server received, and the JSON lists the app saves in AppUtils.sharedPreferences under keys such
 * as image_wx. Looper work runs only when idle() is called, so most actions are followed by it.
 */
package com.brarotro.bfytb

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.popup.FirstPopup
import com.brarotro.bfytb.popup.RecommendPopup
import com.brarotro.bfytb.popup.SplitPopup
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.dalravik.player.fragment.AudioFragment
import com.dalravik.player.fragment.FileFragment
import com.dalravik.player.fragment.PictureFragment
import com.dalravik.player.fragment.VideoFragment
import com.dream.common.adn.AdManager
import com.dream.baselib.utils.AppHolder
import kotlinx.coroutines.launch
import com.lxj.xpopup.enums.PopupStatus
import server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import java.io.File
import java.nio.file.Files
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil

/** The device's MediaStore: Robolectric's media provider, plus the platform's delete request (the user's confirmation). */
class DeviceMediaStore : ContentProvider() {
    /**
     * Every call is passed on to this fake. It is created in onCreate, so no call may come before
     * the provider is attached.
     */
    private lateinit var store: FakeMediaProvider
    /**
     * Uris named by create_delete_request calls that have not been confirmed yet. confirmDeletes
     * deletes them and clears this list.
     */
    private val asked = ArrayList<Uri>()
    /** Rows another app owns: a delete on the collection passes them over, as on a device. */
    val othersRows = HashSet<Long>()

    override fun onCreate(): Boolean {
        store = FakeMediaProvider()
        // Attaches the fake under MediaStore.AUTHORITY with this provider's context.
        store.attachInfo(context, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        return true
    }

    /** A collection lists only its own kind of media, as on a device. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        // The second path segment picks the kind; for example, external/images/media maps to
        // image/. Any other uri goes straight to the fake, including a single-item uri with four
        // segments and the files collection.
        val kind = mapOf("images" to "image/", "video" to "video/", "audio" to "audio/")[uri.pathSegments.getOrNull(1)]
        if (kind == null || uri.pathSegments.size != 3 || uri.lastPathSegment != "media") return store.query(uri, projection, selection, args, sort)
        // The caller's selection is put in parentheses before the AND, so an OR inside it cannot
        // widen the match. For example, "a=? OR b=?" becomes "(a=? OR b=?) AND mime_type LIKE ?".
        // The "image/%" argument is appended last to match the order of the placeholders.
        val where = listOfNotNull(selection?.let { "($it)" }, "mime_type LIKE ?").joinToString(" AND ")
        return store.query(uri, projection, where, (args?.toList().orEmpty() + "$kind%").toTypedArray(), sort)
    }

    override fun getType(uri: Uri) = store.getType(uri)

    /** A device keeps the file at <storage>/<relative path><display name>; the fake's own file name points there. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val item = store.insert(uri, values) ?: return null
        // Reads back the _data path the fake assigned, together with the relative path and display
        // name the caller gave.
        store.query(item, arrayOf("_data", "relative_path", "_display_name"), null, null, null)!!.use {
            it.moveToFirst()
            // The relative path is joined to the name without a separator, so it must end in a
            // slash, as the ones in addMedia do.
            val file = File(Environment.getExternalStoragePublicDirectory(""), it.getString(1) + it.getString(2)).apply { parentFile!!.mkdirs() }
            // Links the fake's _data path to that file, so opening the row's own path reads what
            // addMedia wrote. createSymbolicLink throws if the link already exists.
            Files.createSymbolicLink(File(it.getString(0)).apply { parentFile!!.mkdirs() }.toPath(), file.toPath())
        }
        return item
    }

    /** A delete on a collection removes the rows its selection picks, as on a device. */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // A uri that ends in a numeric id is a single-item delete.
        if (uri.lastPathSegment?.toLongOrNull() != null) return store.delete(uri, selection, args)
        // Collects the ids the selection picks, then deletes each one by id, skipping othersRows.
        // The count therefore covers only rows actually removed, so a selection made up only of
        // other apps' rows returns 0.
        val ids = store.query(uri, arrayOf("_id"), selection, args, null)!!.use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        return ids.filter { it !in othersRows }.sumOf { store.delete(ContentUris.withAppendedId(uri, it), null, null) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = store.update(uri, values, selection, args)
    override fun openFile(uri: Uri, mode: String) = store.openFile(uri, mode)
    override fun shutdown() = store.shutdown()

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return super.call(method, arg, extras)
        // Only records each uri in the clip; nothing is deleted until confirmDeletes runs.
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        (0 until clip.itemCount).mapTo(asked) { clip.getItemAt(it).uri }
        val confirm = Intent("android.provider.action.DELETE_MEDIA").apply { clipData = clip }
        // Using asked.size as the request code keeps each request a distinct PendingIntent,
        // because intent matching ignores the clip data.
        return Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, asked.size, confirm, PendingIntent.FLAG_IMMUTABLE)) }
    }

    /** The user confirms every delete dialog: the platform deletes the asked items. */
    fun confirmDeletes() {
        // Deletes by the single-item uris, so othersRows is not consulted here.
        asked.forEach { store.delete(it, null, null) }
        asked.clear()
    }
}

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.baseUrl
        }
    }

    /**
     * Set up fresh before each test and shut down after it, so rows never carry over between
     * tests.
     */
    private lateinit var mediaStore: DeviceMediaStore
    private val resolver get() = org.robolectric.RuntimeEnvironment.getApplication().contentResolver

    @Before
    fun device() {
        // After this, the app's resolver calls on media uris reach DeviceMediaStore.
        mediaStore = Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        mediaStore.shutdown()
        resetAppState()
    }

    /** Saves a file where the WeChat/QQ apps keep it and lets MediaStore index it; its row id. */
    private fun addMedia(collection: Uri, dir: String, name: String, mime: String, bytes: ByteArray = name.toByteArray()): Long {
        // Writes the real file first; insert then links the row's _data to it. The default content
        // is the name's own bytes, which later zip checks compare against.
        File(Environment.getExternalStoragePublicDirectory(""), dir + name).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            put(MediaStore.MediaColumns.SIZE, bytes.size.toLong())
            // DATE_MODIFIED is given in seconds.
            put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        }
        return ContentUris.parseId(resolver.insert(collection, values)!!)
    }

    private fun fillDevice() {
        // One image, video, audio and document for each of the wx and qq folders, plus a camera
        // image that neither list may show.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/WeiXin/", "wx.jpg", "image/jpeg")
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/QQ/", "qq.jpg", "image/jpeg")
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/", "cam.jpg", "image/jpeg")
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/WeiXin/", "wx.mp4", "video/mp4")
        addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/QQ/", "qq.mp4", "video/mp4")
        val song = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/WeiXin/", "wx.mp3", "audio/mpeg")
        // Only wx.mp3 gets a duration: 125 000 ms, which the audio row shows as 02:05.
        resolver.update(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song), ContentValues().apply { put(MediaStore.Audio.Media.DURATION, 125_000L) }, null, null)
        addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/QQ/", "qq.mp3", "audio/mpeg")
        addMedia(MediaStore.Files.getContentUri("external"), "Download/WeiXin/", "wx.pdf", "application/pdf")
        addMedia(MediaStore.Files.getContentUri("external"), "Download/QQ/", "qq.pdf", "application/pdf")
    }

    private fun main(type: Int): MainActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", type)
        // idle() runs the work the activity posted while it was starting.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun MainActivity.tab(position: Int): Any {
        // Idling lets the tab's fragment transaction commit before the container is read. The
        // result is typed Any so that rows and names can dispatch on it.
        binding.tabLayout.getTabAt(position)!!.select()
        idle()
        return supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /**
     * Each fragment keeps its list in a differently named adapter field. The !! throw while a list
     * is still unloaded.
     */
    private fun Any.rows(): List<FileInfo> = when (this) {
        is PictureFragment -> adapter.items!!
        is VideoFragment -> adapter.files!!
        is AudioFragment -> adapter.items!!
        is FileFragment -> adapter.items
        else -> error("not a media tab: $this")
    }

    private fun Any.names() = rows().map { it.name }

    @Test
    fun scanListsOnlyTheSourceAppsItems() {
        fillDevice()
        val wx = main(1)
        assertEquals("微信文件", wx.binding.textView4.text)
        // Type 1 shows only wx items on each of the four tabs; type 3 below shows only qq items.
        assertEquals(listOf("wx.jpg"), wx.tab(0).names())
        assertEquals(listOf("wx.mp4"), wx.tab(1).names())
        val audio = wx.tab(2)
        assertEquals(listOf("wx.mp3"), audio.names())
        // An audio row shows the length MediaStore gives it.
        assertEquals("02:05", audio.row(0).findViewById<android.widget.TextView>(R.id.durationText).text.toString())
        assertEquals(listOf("wx.pdf"), wx.tab(3).names())
        val qq = main(3)
        assertEquals(listOf("qq.jpg"), qq.tab(0).names())
        assertEquals(listOf("qq.pdf"), qq.tab(3).names())
    }

    private fun Any.row(position: Int): View {
        // RecyclerView binds no view holders until it has been measured and laid out, so it is
        // laid out at 1080x1920 first. The asked position must fit in that space, or the !!
        // throws.
        val list = (this as androidx.fragment.app.Fragment).requireView().findRecycler()!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Any.clickRow(position: Int) {
        row(position).performClick()
        idle()
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView it meets.
     */
    private fun View.findRecycler(): RecyclerView? = this as? RecyclerView
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findRecycler() } }

    private fun confirmPopup() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_delete).performClick()
        idle()
    }

    private fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /**
     * Names of the items the app saved under key, read back from its preferences as a FileInfo
     * list.
     */
    private fun backedUp(key: String) =
        com.dream.baselib.utils.JsonUtils.parseListSafe(com.brarotro.bfytb.AppUtils.sharedPreferences.getString(key, "") ?: "", FileInfo::class.java).map { it.name }

    /**
     * The files collection passes through DeviceMediaStore unfiltered, so names of every kind come
     * back.
     */
    private fun storedNames(): List<String> =
        resolver.query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun deleteRemovesTheSelectedItems() {
        fillDevice()
        val wx = main(1)
        val video = wx.tab(1)
        video.clickRow(0)
        wx.binding.bntDelete.performClick()
        confirmPopup()
        // SDK 35: the system asks the user; the user confirms and the platform deletes, then answers the request.
        assertEquals(0, shadowOf(wx).lastIntentSenderRequest.requestCode)
        // Until the user answers, nothing is deleted, so nothing is reported and the selection stays.
        assertEquals(null, toast())
        assertEquals(listOf("wx.mp4"), (video as VideoFragment).adapter.selectedFiles.map { it.name })
        mediaStore.confirmDeletes()
        // The platform deletes first, and only then does the activity get RESULT_OK for request
        // code 0.
        shadowOf(wx).callOnActivityResult(0, Activity.RESULT_OK, null)
        idle()
        assertEquals("删除成功", toast())
        assertEquals(false, "wx.mp4" in storedNames())
        assertEquals(emptyList<String>(), video.names())
        val file = wx.tab(3)
        // textView1 selects every row in the file tab, and its text changes once it has done so.
        wx.binding.textView1.performClick()
        assertEquals("取消", wx.binding.textView1.text)
        // Here only the popup confirm is needed: no result is sent back, yet the row is gone after
        // idle.
        wx.binding.bntDelete.performClick()
        confirmPopup()
        idle()
        assertEquals(false, "wx.pdf" in storedNames())
        // qq items in the same collections survive, so the delete's selection reaches only wx
        // items.
        assertEquals(true, "qq.pdf" in storedNames() && "qq.mp4" in storedNames())
        assertEquals(emptyList<String>(), file.names())
        assertEquals("删除成功", toast())
    }

    @Test
    fun anotherAppsDocumentIsNotReportedDeleted() {
        fillDevice()
        val wx = main(1)
        val file = wx.tab(3)
        // Marks every row in the file tab as another app's, so the collection delete removes
        // nothing and returns 0.
        mediaStore.othersRows += file.rows().map { it.id }
        file.clickRow(0)
        wx.binding.bntDelete.performClick()
        confirmPopup()
        assertEquals("删除失败", toast())
        assertEquals(true, "wx.pdf" in storedNames())
        assertEquals(listOf("wx.pdf"), file.names())
    }

    @Test
    fun mediaTabsSurviveRecreation() {
        fillDevice()
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", 1)).setup()
        // Recreates the activity once with each of tabs 1 to 3 selected. Afterwards the audio tab
        // must still list wx.mp3.
        for (tab in 1..3) {
            controller.get().tab(tab)
            controller.recreate()
            idle()
        }
        assertEquals(listOf("wx.mp3"), controller.get().tab(2).names())
    }

    @Test
    fun weChatBackupListRescansWeChatPaths() {
        fillDevice()
        val wx = main(2)
        for ((tab, name) in listOf(0 to "wx.jpg", 1 to "wx.mp4", 2 to "wx.mp3")) {
            val list = wx.tab(tab)
            // Type 2 is the wx backup list. Broadcasting tab + 1 (1 to 3 for tabs 0 to 2) makes
            // the shown tab rescan and find its one wx item.
            wx.sendBroadcastMessage(tab + 1)
            idle()
            assertEquals(listOf(name), list.names())
        }
    }

    @Test
    fun backupReachesTheServerAndMarksTheItems() {
        fillDevice()
        val wx = main(1)
        val pictures = wx.tab(0)
        pictures.clickRow(0)
        // linearLayout1 starts the backup, and the loading popup shows at once.
        wx.binding.linearLayout1.performClick()
        assertEquals(PopupStatus.Show, wx.mLoadingPopup!!.popupStatus)
        // The upload runs off the main thread against the test server, so the wait allows up to 15
        // s.
        waitUntil(15000) { toast() == "备份成功" }
        assertEquals(PopupStatus.Dismiss, wx.mLoadingPopup!!.popupStatus)
        // The last record received at /common/backup names the zip's key in ossFileName.
        val record = com.google.gson.JsonParser.parseString(server.StandInServer.received("/common/backup").last()).asJsonObject
        assertEquals("image_wx", record.get("type").asString)
        val zip = java.net.URL(TestServer.baseUrl + "cos/" + record.get("ossFileName").asString).readBytes()
        // The first entry holds wx.jpg's bytes, which addMedia set to the name itself.
        java.util.zip.ZipInputStream(zip.inputStream()).use {
            it.nextEntry
            assertEquals("wx.jpg", String(it.readBytes()))
        }
        idle()
        assertEquals(listOf(true), pictures.rows().map { it.isBeifen })
        // Type 2 then lists the item that was just backed up.
        val local = main(2)
        assertEquals(listOf("wx.jpg"), local.tab(0).names())
        assertEquals("我的备份-微信", local.binding.textView4.text)
    }

    @Test
    fun backupZipsEachSelectedFileAndMarksOnlyThose() {
        // gone.jpg keeps its row, but its file is deleted below, so it must be left out of both
        // the zip and the saved list.
        val names = listOf("a.jpg", "b.jpg", "c.jpg", "gone.jpg")
        names.forEach { addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/WeiXin/", it, "image/jpeg") }
        File(Environment.getExternalStoragePublicDirectory(""), "Pictures/WeiXin/gone.jpg").delete()
        val wx = main(1)
        wx.tab(0)
        // Selects every picture before starting the backup.
        wx.binding.textView1.performClick()
        wx.binding.linearLayout1.performClick()
        waitUntil(15000) { toast() == "备份成功" }
        val record = com.google.gson.JsonParser.parseString(StandInServer.received("/common/backup").last()).asJsonObject
        val zip = java.net.URL(TestServer.baseUrl + "cos/" + record.get("ossFileName").asString).readBytes()
        // Reads each entry's content until nextEntry returns null.
        val contents = java.util.zip.ZipInputStream(zip.inputStream()).use { z -> generateSequence { z.nextEntry?.let { String(z.readBytes()) } }.toList() }
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), contents.sorted())
        idle()
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), backedUp("image_wx").sorted())
    }

    @Test
    fun localBackupListShowsTheBackedUpItems() {
        val saved = listOf("image_qq" to "a.jpg", "video_qq" to "b.mp4", "audio_qq" to "c.mp3", "file_qq" to "d.pdf")
        val prefs = com.brarotro.bfytb.AppUtils.sharedPreferences.edit()
        // Each key's list holds one item with id i + 1 and the i-th FileType, so tab i gets
        // exactly one entry.
        saved.forEachIndexed { i, (key, name) ->
            prefs.putString(key, com.dream.baselib.utils.JsonUtils.toJson(listOf(FileInfo(i + 1L, name, 3, 0, "", "Pictures/QQ/", storage.FileType.values()[i]))))
        }
        // commit writes synchronously, so the list exists before the activity reads it.
        prefs.commit()
        // Type 4 is the qq backup list, and every saved row shows as backed up.
        val qq = main(4)
        assertEquals("我的备份-QQ", qq.binding.textView4.text)
        saved.forEachIndexed { i, (_, name) ->
            val rows = qq.tab(i).rows()
            assertEquals(listOf(name to true), rows.map { it.name to it.isBeifen })
        }
        // Exporting a selected document from the backup list shows the export toast.
        qq.tab(3).clickRow(0)
        qq.binding.linearLayout1.performClick()
        idle()
        assertEquals("以导出", toast())
    }

    @Test
    fun homeEntriesOpenTheirScreens() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        // Waits for the nav host to show HomeFragment before reading its views.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is com.dalravik.player.fragment.HomeFragment }
        val root = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Clicks the view and returns the next started activity, or null when the click starts
        // nothing.
        fun open(id: Int): Intent? {
            root.findViewById<View>(id).performClick()
            idle()
            return shadowOf(home).nextStartedActivity
        }
        // The system asks for storage access; the user's answer comes back as the platform gives it.
        fun answer(allow: Boolean) {
            // The permission request is started for result, and the same intent is also queued as
            // started. It is taken off that queue here, so later checks see only what the answer
            // opens.
            val ask = shadowOf(home).nextStartedActivityForResult
            assertEquals(ask.intent, shadowOf(home).nextStartedActivity)
            val names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            // Grants the permissions only when allowing, so the platform's state matches the
            // reported result.
            if (allow) shadowOf(app).grantPermissions(*names)
            val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
            val reply = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
            shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, reply)
            idle()
        }
        root.findViewById<View>(R.id.backup_xh).performClick()
        idle()
        // After a denial nothing opens.
        answer(false)
        assertEquals(null, shadowOf(home).nextStartedActivity)
        root.findViewById<View>(R.id.backup_xh).performClick()
        idle()
        // Once allowed, the same entry opens MainActivity with type 1.
        answer(true)
        val wx = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name to 1, wx.component!!.className to wx.getIntExtra("type", 0))
        // Each home entry opens MainActivity with its own type.
        for ((id, type) in listOf(R.id.xx to 3, R.id.bnt_wxjiao to 2, R.id.bnt_chat to 1)) {
            val next = open(id)!!
            assertEquals(MainActivity::class.java.name to type, next.component!!.className to next.getIntExtra("type", 0))
        }
        val wxTutorial = open(R.id.zhxq)!!
        assertEquals(JiaoChengActivity::class.java.name to "1", wxTutorial.component!!.className to wxTutorial.getStringExtra("mType"))
        val qqTutorial = open(R.id.zhxq2)!!
        assertEquals("2", qqTutorial.getStringExtra("mType"))
        val tutorial = Robolectric.buildActivity(JiaoChengActivity::class.java, qqTutorial).setup().get()
        assertEquals("QQ使用教程", tutorial.binding.titleText.text)
        val cloud = open(R.id.zhxx)!!
        assertEquals(MainTwoActivity::class.java.name to 2, cloud.component!!.className to cloud.getIntExtra("type", 0))
        assertEquals(ChatMessageBackupActivity::class.java.name, open(R.id.zc)!!.component!!.className)
        assertEquals(MyBackupMessageActivity::class.java.name, open(R.id.zjxx)!!.component!!.className)
        // Each click adds its popup as the decor view's last child, which is what gets compared.
        for ((id, popup) in listOf(R.id.bnt_to_chat to FirstPopup::class, R.id.header_icon to RecommendPopup::class, R.id.third_icon to SplitPopup::class)) {
            root.findViewById<View>(id).performClick()
            val decor = home.window.decorView as android.view.ViewGroup
            assertEquals(popup, decor.getChildAt(decor.childCount - 1)::class)
        }
    }

    @Test
    fun everyTabBacksUpIntoItsOwnList() {
        fillDevice()
        val qq = main(3)
        for ((tab, key) in listOf(1 to "video_qq", 2 to "audio_qq", 3 to "file_qq")) {
            val list = qq.tab(tab)
            list.clickRow(0)
            // Resets the toasts, so the wait sees this round's success and not the previous tab's.
            org.robolectric.shadows.ShadowToast.reset()
            qq.binding.linearLayout1.performClick()
            waitUntil(15000) { toast() == "备份成功" }
            idle()
            assertEquals(key, com.google.gson.JsonParser.parseString(StandInServer.received("/common/backup").last()).asJsonObject.get("type").asString)
            // The saved list for each key holds exactly what the tab lists.
            assertEquals(list.names(), backedUp(key))
            assertEquals(listOf(true), list.rows().map { it.isBeifen })
        }
    }

    @Test
    fun failedUploadMarksNothing() {
        fillDevice()
        val wx = main(1)
        val videos = wx.tab(1)
        videos.clickRow(0)
        // The record count before the attempt; a failed upload must not add to it.
        val records = StandInServer.received("/common/backup").size
        // Points bfytb.baseUrl at an address the upload cannot reach. It is restored in finally,
        // so later tests talk to the test server again.
        System.setProperty("bfytb.baseUrl", "http://127.0.0.1:9/")
        try {
            wx.binding.linearLayout1.performClick()
            waitUntil(15000) { toast() == "备份失败" }
        } finally {
            System.setProperty("bfytb.baseUrl", TestServer.baseUrl)
        }
        idle()
        // After the failure, the loading popup is closed, no record was sent, nothing was saved
        // and no row is marked.
        assertEquals(PopupStatus.Dismiss, wx.mLoadingPopup!!.popupStatus)
        assertEquals(records, StandInServer.received("/common/backup").size)
        assertEquals(emptyList<String>(), backedUp("video_wx"))
        assertEquals(listOf(false), videos.rows().map { it.isBeifen })
    }

    @Test
    fun gatedBackupAsksForTheVideoFirst() {
        // Turns the backup ad switch on, then initialises AdManager and waits until it reports the
        // key as on.
        StandInServer.setAdSwitch("motivational_video_backup", true)
        try {
            AppHolder.launch { AdManager.awaitInit(AppHolder.app, false) }
            waitUntil(10000) { AdManager.queryKeyState("motivational_video_backup") }
            fillDevice()
            val wx = main(1)
            val pictures = wx.tab(0)
            pictures.clickRow(0)
            val records = StandInServer.received("/common/backup").size
            wx.binding.linearLayout1.performClick()
            idle()
            // The click only shows the ad prompt, so no record has been sent yet.
            assertEquals(records, StandInServer.received("/common/backup").size)
            // The video fails to load here, so the backup goes on without it.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.backupAdOk).performClick()
            waitUntil(15000) { toast() == "备份成功" }
            idle()
            assertEquals(listOf("wx.jpg"), backedUp("image_wx"))
            assertEquals(listOf(true), pictures.rows().map { it.isBeifen })
        } finally {
            // Turns the switch off and reloads the config until the key reads off, so later tests
            // back up without the prompt.
            StandInServer.setAdSwitch("motivational_video_backup", false)
            AppHolder.launch { AdManager.loadAdConfig() }
            waitUntil { !AdManager.queryKeyState("motivational_video_backup") }
        }
    }
}

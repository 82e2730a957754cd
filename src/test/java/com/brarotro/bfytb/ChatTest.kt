/*
 * End-to-end Robolectric tests of chat backup against TestServer: a screenshot is recognised into
 * a record and backed up, and saved records are listed, opened, deleted and exported to a text
 * file. clearRecords empties the server's list through the API before each test and resetAppState
 * runs after, so tests only see the records they push. Each test drives activities by clicking
 * views, waits with waitUntil for asynchronous work, then checks both the screen and the server's
 * own list.
 */
package com.brarotro.bfytb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.brarotro.bfytb.bean.ChatMagessBean
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.resetAppState
import testsupport.waitUntil
import java.io.File

/**
 * NATIVE graphics mode makes Canvas really draw, so screenshot produces pixels that recognition
 * can read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Touches TestServer.baseUrl once before any test; the value itself is discarded.
            TestServer.baseUrl
        }
    }

    private val http = OkHttpClient()

    /** Calls the stand-in server directly; the envelope's data. */
    private fun api(path: String, json: String? = null): JsonElement {
        val request = Request.Builder().url(TestServer.baseUrl + path)
        // A non-null json turns the call into a POST with a JSON body; otherwise it is a GET.
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        // body!! throws on a null body, and use closes the response once it is read.
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }
    }

    private fun records() = api("resource/app/chat/backup/list").asJsonObject.getAsJsonArray("list").map { it.asJsonObject }

    /**
     * The url is always "a.png", so tests set only contact and content.
     */
    private fun push(contact: String, content: String) =
        api("resource/app/chat/backup/push", JsonObject().apply { addProperty("contact", contact); addProperty("content", content); addProperty("url", "a.png") }.toString())

    @Before
    fun clearRecords() {
        val ids = records().map { it.get("id").asString }
        // Skips the call when the list is already empty; ids are joined unquoted, so ids 3 and 7
        // give {"ids":[3,7]}.
        if (ids.isNotEmpty()) api("resource/app/chat/backup/del", "{\"ids\":[${ids.joinToString(",")}]}")
    }

    @After
    fun tearDown() = resetAppState()

    /** A PNG screenshot drawn with the platform Canvas: white, with each of [lines] in black. */
    private fun screenshot(vararg lines: String): Uri {
        // Height grows 80px per line: two lines make a 720×280 image, and no lines make 720×120.
        val bitmap = Bitmap.createBitmap(720, 120 + 80 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { color = Color.BLACK; textSize = 44f; isAntiAlias = true }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 80 * i, paint) }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "shot${lines.size}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Backup screen: identify → picker returns [image] → the dialog's "开始识别"; the screen, recognition under way. */
    private fun recognise(image: Uri): ChatMessageBackupActivity {
        val activity = Robolectric.buildActivity(ChatMessageBackupActivity::class.java).setup().get()
        activity.binding.bntToIdentify.performClick()
        // Waits until the picker has been started for a result before reading it.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ChatMessageListActivity::class.java.name, picker.intent.component!!.className)
        // The same start is also recorded as an ordinary started activity. Popping it here keeps
        // later nextStartedActivity checks, such as imageWithoutTextReportsFailure's assertNull,
        // from seeing the picker.
        shadowOf(activity).nextStartedActivity
        // Delivers RESULT_OK with the image Uri string under "url", as the picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("url", image.toString()))
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChatMessageBackupDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_identify).performClick()
        assertTrue(activity.dialog.isShowing)
        return activity
    }

    @Test
    fun screenshotWithKnownTextBecomesRecordOnServer() {
        val activity = recognise(screenshot("Lucy: see you at 8", "Me: OK 12345"))
        // Recognition gets up to 60000 ms to finish and start the preview.
        waitUntil(60000) { shadowOf(activity).peekNextStartedActivity() != null }
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ChatMessageActivity::class.java.name, preview.component!!.className)
        val text = preview.getParcelableExtra<ChatMagessBean>("item")!!.content
        // Only substrings are checked, so names, colons or line joins added by recognition don't
        // fail the test; the full text is the failure message.
        assertTrue(text, "see you at 8" in text && "12345" in text)

        val chat = Robolectric.buildActivity(ChatMessageActivity::class.java, preview).setup().get()
        assertEquals(text, chat.binding.edMagess.text.toString())
        assertEquals(R.id.chat_bottom_layout, chat.binding.statusBarSpace.id)
        chat.binding.bntDaochu.performClick()
        chat.supportFragmentManager.executePendingTransactions()
        val sheet = chat.supportFragmentManager.findFragmentByTag("ChatMessageBottomDialog") as DialogFragment
        sheet.requireView().findViewById<EditText>(R.id.ed_backup_name).setText("Lucy")
        sheet.requireView().findViewById<View>(R.id.tv_sure).performClick()
        // A "备份成功" toast marks the backup as done; the screen then finishes with FLAG_HOME as its
        // result code.
        waitUntil { ShadowToast.getTextOfLatestToast() == "备份成功" }
        assertTrue(chat.isFinishing)
        assertEquals(MainActivity.FLAG_HOME, shadowOf(chat).resultCode)
        val record = records().single()
        assertEquals("Lucy", record.get("contact").asString)
        assertEquals(text, record.get("content").asString)
    }

    @Test
    fun imageWithoutTextReportsFailure() {
        val activity = recognise(screenshot())
        // A blank image must end in the "识别失败" toast, with the progress dialog closed and no
        // preview started.
        waitUntil(60000) { ShadowToast.getTextOfLatestToast() == "识别失败" }
        assertTrue(!activity.dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun myBackups(): MyBackupMessageActivity {
        val activity = Robolectric.buildActivity(MyBackupMessageActivity::class.java).setup().get()
        // Waits for the list to load from the server, then idles the main looper so the rows are
        // laid out.
        waitUntil { activity.chatMagessAdapter.itemCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MyBackupMessageActivity.tapRow(position: Int): Boolean {
        // Idles first so pending layout creates the view holder; the !! throws if the row has
        // none.
        shadowOf(Looper.getMainLooper()).idle()
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun listShowsTwoRecordsAndOpensOne() {
        push("Lucy", "hello there")
        push("Tom", "see you")
        val activity = myBackups()
        assertEquals(listOf("Lucy", "Tom"), activity.chatMagessAdapter.chatBeans.map { it.contact })
        assertEquals(View.GONE, activity.binding.emptyLayout.visibility)
        // childCount counts laid-out row views, so both rows must be on screen.
        assertEquals(2, activity.binding.recyclerView.childCount)
        activity.tapRow(1)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ChatMessageActivity::class.java.name, open.component!!.className)
        assertEquals("Tom", open.getParcelableExtra<ChatMagessBean>("item")!!.contact)
        // The opened record also receives the image prefix, which is TestServer's base URL plus
        // "cos/".
        assertEquals(TestServer.baseUrl + "cos/", open.getStringExtra("prefix"))
    }

    @Test
    fun deleteRemovesTheSelectedRecord() {
        push("Lucy", "hello there")
        push("Tom", "see you")
        val activity = myBackups()
        // Clicking bntPiliang first makes the following row tap select the row instead of opening
        // it, which the delete needs.
        activity.binding.bntPiliang.performClick()
        activity.tapRow(0)
        activity.binding.bntDelete.performClick()
        // Waits for both the server and the adapter to drop the row; Lucy at position 0 was the
        // one selected.
        waitUntil { records().size == 1 && activity.chatMagessAdapter.itemCount == 1 }
        assertEquals("Tom", records().single().get("contact").asString)
        assertEquals("Tom", activity.chatMagessAdapter.chatBeans.single().contact)
    }

    @Test
    fun exportFromOpenedRecordWritesTextFile() {
        // FakeMediaProvider answers MediaStore inserts and queries so the MediaStore save can run
        // under Robolectric.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        push("Tom", "see you")
        val list = myBackups()
        list.tapRow(0)
        val chat = Robolectric.buildActivity(ChatMessageActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        chat.binding.bntDaochu.performClick()
        // Export from an opened record goes straight to ExportPageActivity, with the file's path
        // in "mPath".
        waitUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(ExportPageActivity::class.java.name, next.component!!.className)
        assertEquals("see you", File(next.getStringExtra("mPath")!!).readText())
        assertTrue(!chat.dialog2.isShowing)
    }

    @Test
    fun exportWritesTextFileAndOpensExportPage() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        push("Lucy", "hello there")
        val activity = myBackups()
        // Selects again first, so the tap marks Lucy's row for export.
        activity.binding.bntPiliang.performClick()
        activity.tapRow(0)
        activity.binding.bntDaochu.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExportPageActivity::class.java.name, next.component!!.className)
        val path = next.getStringExtra("mPath")!!
        // The path must sit under a Documents folder and begin with the contact name, as in
        // .../Documents/Lucy.txt; the .* before .txt also allows a clash-renamed name.
        assertTrue(path, Regex(".*/Documents/Lucy.*\\.txt").matches(path))
        assertEquals("hello there", File(path).readText())

        val page = Robolectric.buildActivity(ExportPageActivity::class.java, next).setup().get()
        assertEquals("聊天记录已保存到:$path", page.binding.exportText.text.toString())
    }
}

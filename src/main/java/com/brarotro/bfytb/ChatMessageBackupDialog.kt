/*
 * Shows a picked image in a dialog, and on "开始识别" hands text recognition to the hosting
 * ChatMessageBackupActivity. The fragment dismisses itself first. The work then runs in the
 * activity's lifecycleScope while the activity's own dialog is visible. On success it opens
 * ChatMessageActivity with a new ChatMagessBean holding the text and the image uri. On failure it
 * reports the exception through CallbackDispatcher instead. The uri arrives only through the "url"
 * argument that newInstance puts in.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dispatch.ValueCallback
import app.listener.CallbackDispatcher
import com.brarotro.bfytb.bean.ChatMagessBean
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the picked chat screenshot; "开始识别" recognises its text with the ML Kit text analyzer
 * while the activity's identify dialog is shown, then opens the preview (ChatMessageActivity).
 */
class ChatMessageBackupDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_chat_message_backup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without newInstance, because nothing else sets
        // "url".
        val url = requireArguments().getString("url")!!
        view.findViewById<ImageView>(R.id.iv_chat_image).setImageURI(Uri.parse(url))
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_identify).setOnClickListener {
            // The cast requires the host to be ChatMessageBackupActivity; any other host throws
            // ClassCastException here.
            val activity = requireActivity() as ChatMessageBackupActivity
            dismiss()
            activity.dialog.show()
            // The coroutine belongs to the activity, not to this fragment, so it keeps running
            // after the dismiss above has removed the dialog.
            activity.lifecycleScope.launch {
                val text = try {
                    // analyseFrame is a blocking call, so recognition runs on the IO dispatcher.
                    // The result comes back to the main thread for the UI steps below.
                    withContext(Dispatchers.IO) { scanImageText(activity, url) }
                } catch (e: Exception) {
                    // Any exception lands here, including the IOException for an image with no
                    // text. No preview is opened in that case.
                    CallbackDispatcher(activity, 16).onScanTextError(e)
                    return@launch
                }
                dismissIdentifyDialog(activity)
                val intent = Intent(activity, ChatMessageActivity::class.java)
                intent.putExtra("item", ChatMagessBean(content = text, url = url))
                intent.putExtra("prefix", "")
                activity.startActivity(intent)
            }
        }
    }

    /** The text blocks joined line by line; an image without text is a failure. */
    private fun scanImageText(activity: ChatMessageBackupActivity, url: String): String {
        val frame = MLFrame.fromFilePath(activity, Uri.parse(url))
        val blocks = MLAnalyzerFactory.getInstance().localTextAnalyzer.analyseFrame(frame)
        // Blocks are read by index through valueAt and joined with "\n", so three blocks give
        // three lines in their stored order.
        val text = (0 until blocks.size()).joinToString("\n") { ValueCallback(8)(blocks.valueAt(it)) as String }
        // Text that is empty or whitespace only counts as a failure and goes to the catch above.
        if (text.isBlank()) throw IOException("no text found")
        return text
    }

    companion object {
        fun newInstance(url: String) = ChatMessageBackupDialog().apply {
            arguments = Bundle().apply { putString("url", url) }
        }
    }
}

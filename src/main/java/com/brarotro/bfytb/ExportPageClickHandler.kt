package com.brarotro.bfytb

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

/**
 * clickId 0 opens ChatMessageBackupActivity and closes this page, 1 copies item.content, and any
 * other value just closes.
 */
class ExportPageClickHandler(
    val exportActivity: ExportPageActivity,
    val clickId: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (clickId) {
            0 -> {
                exportActivity.startActivity(
                    Intent(exportActivity, ChatMessageBackupActivity::class.java)
                )
                exportActivity.finish()
            }
            1 -> {
                // Copy message content to clipboard
                val textToCopy: String = exportActivity.item.content
                val clipboard = exportActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied Text" is only the clip's label; the copied text is item.content.
                val clip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(exportActivity, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }
            else -> { // 退出页面
                exportActivity.finish()
            }
        }
    }
}

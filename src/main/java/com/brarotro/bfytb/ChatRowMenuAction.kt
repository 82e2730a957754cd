/*
 * Opens a popup menu anchored at the row's view, with two ChatDeleteActionHandler actions (modes 0
 * and 1) for the row's record.
 */
package com.brarotro.bfytb

import android.view.View
import com.brarotro.bfytb.adapter.ChatMagessAdapter
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.dialog.CameraOptionPopup
import com.lxj.xpopup.XPopup

/** Row icon of the chat-backup list (kind 3): opens the export / delete menu at [anchor]. */
class ChatRowMenuAction(
    val kind: Int,
    val adapter: ChatMagessAdapter,
    val item: ChatMagessBean,
    val anchor: View,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Throws ClassCastException unless the adapter's context is MyBackupMessageActivity.
        val activity = adapter.context as MyBackupMessageActivity
        XPopup.Builder(activity).atView(anchor).asCustom(
            CameraOptionPopup(activity, ChatDeleteActionHandler(activity, item, 0), ChatDeleteActionHandler(activity, item, 1))
        ).show()
    }
}

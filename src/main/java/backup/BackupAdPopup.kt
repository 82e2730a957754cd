/*
 * Shows a centered popup that lets the user confirm or cancel before a backup; both choices
 * dismiss it.
 */
package backup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brarotro.bfytb.R

/** Asks to watch a video before backing up: "去观看" runs the callback, "取消" only closes. */
class BackupAdPopup(private val context: Context) {
    private var callback: (() -> Any?)? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Must be set before the confirm view is tapped; with no callback, confirming only closes the
     * popup.
     */
    fun setCallback(callback: () -> Any?) {
        this.callback = callback
    }

    fun showPopup(anchor: View) {
        val root = LayoutInflater.from(context).inflate(R.layout.popup_backup_ad, null)
        root.findViewById<View>(R.id.backupAdCancel).setOnClickListener { popupWindow?.dismiss() }
        root.findViewById<View>(R.id.backupAdOk).setOnClickListener {
            // Dismisses first, so the popup is already closed when the callback runs; the
            // callback's return value is discarded.
            popupWindow?.dismiss()
            callback?.invoke()
        }
        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(anchor.rootView, Gravity.CENTER, 0, 0)
        }
    }
}

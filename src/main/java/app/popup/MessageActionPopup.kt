/*
 * Shows a centered confirmation popup whose two views get PopupDismissClickListeners built with
 * this popup and index 0 or 1.
 */
package app.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.popup2.PopupDismissClickListener
import com.brarotro.bfytb.R
import com.brarotro.bfytb.databinding.DeletePopupItemBinding

/**
 * The confirm popup: "确定" runs [callback] and closes, "取消" only closes.
 */
class MessageActionPopup(private val context: Context) {
    fun interface MessageActionCallBack : () -> Unit

    @JvmField
    var callback: (() -> Unit)? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * Each call inflates a fresh layout and replaces popupWindow, without dismissing a popup an
     * earlier call showed.
     */
    fun showPopup(anchor: View) {
        val binding = DeletePopupItemBinding.inflate(android.view.LayoutInflater.from(context))
        binding.root.findViewById<View>(R.id.del_img).setOnClickListener(PopupDismissClickListener(this, 0))
        binding.root.findViewById<View>(R.id.tv_delete).setOnClickListener(PopupDismissClickListener(this, 1))
        // Focusable, so the popup takes key input while open; the ColorDrawable(0) background is
        // fully transparent.
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(anchor.rootView, Gravity.CENTER, 0, 0)
        }
    }
}

/*
 * A centered popup built from popup_wfq that shows a hint and the app mail. Its copy button runs
 * onCopy and closes the popup, and its close button only closes it.
 */
package com.brarotro.bfytb.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.CenterPopupView

/** "联系我们": shows the service mail; the copy button runs [onCopy], then the popup closes. */
class PopupWfq(context: Context) : CenterPopupView(context) {
    var onCopy: ((View) -> Any?)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_wfq

    override fun onCreate() {
        super.onCreate()
        // The text is the hint, then a full-width colon, then the mail string, joined in that
        // order.
        findViewById<TextView>(R.id.tvMail).text =
            context.getString(R.string.popup_mail_hint) + "：" + context.getString(R.string.app_mail)
        findViewById<View>(R.id.tvCopy).setOnClickListener {
            // onCopy gets the clicked view and runs before dismiss. If it is null, the tap only
            // closes the popup.
            onCopy?.invoke(it)
            dismiss()
        }
        findViewById<View>(R.id.tvClose).setOnClickListener { dismiss() }
    }
}

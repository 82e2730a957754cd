/*
 * A centered popup built from popup_first, whose one wired control, firstPopupOk, dismisses it.
 */
package com.brarotro.bfytb.popup

import android.content.Context
import android.view.View
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.CenterPopupView

/** How the app is used; "我知道了" closes it, since back and outside taps may be turned off. */
class FirstPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_first

    override fun onCreate() {
        // The view is looked up after inflation, so a layout without firstPopupOk throws when the
        // listener is set.
        findViewById<View>(R.id.firstPopupOk).setOnClickListener { dismiss() }
    }
}

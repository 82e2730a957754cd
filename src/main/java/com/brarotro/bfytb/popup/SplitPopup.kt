/*
 * A popup attached to an anchor view, built from popup_split, that closes when its content is
 * tapped.
 */
package com.brarotro.bfytb.popup

import android.content.Context
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.AttachPopupView

/** Tells that each kind of file is backed up on its own tab; tapping it closes it. */
class SplitPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_split

    override fun onCreate() {
        // With the null-checked call, a null content view gets no tap-to-close listener.
        getPopupContentView()?.setOnClickListener { dismiss() }
    }
}

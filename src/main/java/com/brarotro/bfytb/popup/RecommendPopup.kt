/*
 * A popup attached to an anchor view, built from popup_recommend, that closes when its content is
 * tapped.
 */
package com.brarotro.bfytb.popup

import android.content.Context
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.AttachPopupView

/** A tip shown under the tapped view; tapping it closes it. */
class RecommendPopup(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_recommend

    override fun onCreate() {
        // With the null-checked call, a null content view gets no tap-to-close listener.
        getPopupContentView()?.setOnClickListener { dismiss() }
    }
}

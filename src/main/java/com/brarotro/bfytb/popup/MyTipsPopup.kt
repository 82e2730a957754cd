/*
 * A centered popup built from popup_my_tips with two buttons: one runs the caller's onFeedback,
 * and both close the popup.
 */
package com.brarotro.bfytb.popup

import android.content.Context
import android.view.View
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.CenterPopupView

/** "意见反馈": a short tip; the feedback button runs [onFeedback], then the popup closes. */
class MyTipsPopup(context: Context) : CenterPopupView(context) {
    var onFeedback: ((View) -> Any?)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_my_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvToFeedback).setOnClickListener {
            // The callback runs before dismiss. A null onFeedback skips the call, and the popup
            // still closes.
            onFeedback?.invoke(it)
            dismiss()
        }
        findViewById<View>(R.id.tvClose).setOnClickListener { dismiss() }
    }
}

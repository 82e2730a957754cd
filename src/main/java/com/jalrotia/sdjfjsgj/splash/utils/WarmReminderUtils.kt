/*
 * Shows a centered confirmation dialog with a confirm button and a cancel button. The constructor
 * stores the activity, the type string, the message and a ConfirmListener. onCreate then puts the
 * message into the layout and sends both buttons to WarmReminderClickHandler, telling them apart
 * by 0 and 1. The listener can be replaced later through setOnItemClickListener.
 */
package com.jalrotia.sdjfjsgj.splash.utils

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalrotia.sdjfjsgj.R
import popup.ConfirmListener
import popup.WarmReminderClickHandler
import click.ViewClickUtils

/**
 * The activity is force-unwrapped for the superclass, so passing null throws a
 * NullPointerException during construction.
 */
class WarmReminderUtils(activity: Activity?, mType: String, mMagess: String, mOnItemClickListener: ConfirmListener) : CenterPopupView(activity!!) {

    var mContext: Activity? = null
    var mType: String = ""
    var mMagess: String = ""

    init {
        mContext = activity
        this.mType = mType
        this.mMagess = mMagess
    }

    public override fun onCreate() {
        // Back presses and outside taps leave the dialog open.
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false

        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        val btnSure = findViewById<TextView>(R.id.btnSure)
        val btnCancel = findViewById<TextView>(R.id.btnCancel)

        tvMessage.text = mMagess

        ViewClickUtils.setOnClick(btnSure!!, WarmReminderClickHandler(this, 0))
        ViewClickUtils.setOnClick(btnCancel!!, WarmReminderClickHandler(this, 1))
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.warm_reminder
    }

    public override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    public override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    var mOnItemClickListener: ConfirmListener = mOnItemClickListener
    fun setOnItemClickListener(onItemClickListener: ConfirmListener) {
        mOnItemClickListener = onItemClickListener
    }

    companion object {

        const val defaultCode: Int = 0
    }
}

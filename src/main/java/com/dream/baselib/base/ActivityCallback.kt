/*
 * Adapts a BaseActivity to a one-argument callback whose behaviour is chosen by kind: 0 shows or
 * hides the activity's popup from a Boolean, 1 logs a String in debug builds and toasts it, and
 * any other kind answers whether a WeakReference points at this activity.
 */
package com.dream.baselib.base

import com.orhanobut.logger.Logger
import config.BuildConfig
import java.lang.ref.WeakReference
import com.lxj.xpopup.enums.PopupStatus
import common.CommonUtils

class ActivityCallback(val activity: BaseActivity<*>, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val isShow = value as Boolean
                if (isShow) {
                    if (activity.popupView == null) {
                        activity.initPopup()
                    }
                    // The popup is built once by initPopup and shown only while dismissed, so
                    // repeated true values leave a single popup open.
                    activity.popupView?.takeIf { it.popupStatus == PopupStatus.Dismiss }?.show()
                } else {
                    activity.popupView?.dismiss()
                }
            }
            1 -> {
                val message = value as String
                if (BuildConfig.DEBUG) {
                    Logger.t(activity.TAG).e("onCreate: " + message)
                }
                if (message.isNotEmpty()) {
                    CommonUtils.showToastOnMainThread(activity, 1, message)
                }
            }
            else -> {
                // Returns a Boolean instead of Unit; a value that is not a WeakReference fails the
                // cast.
                return (value as WeakReference<*>).get() == activity
            }
        }
        return Unit
    }
}

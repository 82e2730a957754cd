/*
 * Adapts a BaseFragment to a one-argument callback: kind 0 shows or hides the fragment's popup
 * from a Boolean, and every other kind logs a String in debug builds and toasts it when it is not
 * empty.
 */
package com.dream.baselib.base

import com.orhanobut.logger.Logger
import config.BuildConfig
import com.lxj.xpopup.enums.PopupStatus
import common.CommonUtils

class FragmentCallback(val fragment: BaseFragment<*>, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val isShow = value as Boolean
                if (isShow) {
                    if (fragment.popupView == null) {
                        fragment.initPopup()
                    }
                    // The popup is created once by initPopup and shown only while dismissed, so
                    // repeated true values do not stack popups.
                    fragment.popupView?.takeIf { it.popupStatus == PopupStatus.Dismiss }?.show()
                } else {
                    fragment.popupView?.dismiss()
                }
            }
            else -> {
                val message = value as String
                if (BuildConfig.DEBUG) {
                    Logger.t(fragment.TAG).e("onCreate: " + message)
                }
                if (message.isNotEmpty()) {
                    CommonUtils.showToastMessage(message)
                }
            }
        }
        return Unit
    }
}

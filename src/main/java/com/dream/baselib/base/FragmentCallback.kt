package com.dream.baselib.base

import com.orhanobut.logger.Logger
import config.BuildConfig
import com.lxj.xpopup.enums.PopupStatus
import common.CommonUtils

class FragmentCallback(val fragment: BaseFragment<*>, val kind: Int) : Function1<Any?, Any?> {
   override operator fun invoke(value: Any?): Any? {when(kind) {
      // Kind 0 expects a Boolean and every other kind a String. Any other type throws
      // ClassCastException.
      0 -> {val isShow = value as Boolean
                val thisFragment = fragment
                if (isShow) {
                      // The popup is created on first show only.
                      if (thisFragment.popupView == null) {
                        thisFragment.initPopup()
                      }
                      // Shows only when dismissed, so repeated true values do not show it again.
                      thisFragment.popupView?.takeIf{ it.popupStatus == PopupStatus.Dismiss }?.show()
                } else {
                      thisFragment.popupView?.dismiss()
                }}
      else -> {val message = value as String
                val logMessage = "onCreate: "+ message
                if(BuildConfig.DEBUG) {
                    val logger = Logger.t(fragment.TAG)
                    logger.e(logMessage, *emptyArray ())
                }
                // Empty strings, as sent by clearError and clearSuccess, show no toast.
                if(message.isNotEmpty()) {
                    CommonUtils.showToastMessage(message)
                }
            }
            }
            return Unit}
}

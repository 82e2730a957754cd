/*
 * JavaScript bridge whose onBottomReached acts only while riskEventPending is true. It clears the
 * flag, then in an AppHolder coroutine sets WebActivity.riskEventTriggered, posts true on the
 * "risk_event" bus and reports a "privacyPolicy" risk request.
 */
package com.dream.common.ui.activity

import kotlinx.coroutines.launch
import android.webkit.JavascriptInterface
import com.dream.baselib.utils.AppHolder
import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.RiskManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import config.DebugConfig

class WebAppInterface {
    var riskEventPending: Boolean = false

    @JavascriptInterface
    fun onBottomReached() {
        if (!riskEventPending) return
        // The flag is cleared before launching, so a second call from the page returns early
        // instead of reporting again.
        riskEventPending = false
        AppHolder.launch {
            WebActivity.riskEventTriggered = true
            LiveEventBus.get<Boolean>("risk_event").post(true)
            if (DebugConfig.enabled) {
                Logger.t("WebAppInterface").d("onBottomReached:  risk_event")
            }
            RiskManager.shared.reportRisk(RiskRequest("privacyPolicy"))
        }
    }
}

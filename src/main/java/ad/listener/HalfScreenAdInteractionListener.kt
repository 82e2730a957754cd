/*
 * Full-screen video listener. On each show it marks the half type as shown, counts the show and
 * its price, and uploads an earnings report from a coroutine. On close it destroys the mediation
 * resources of the second ad it was given. Reports run on AppHolder, so the upload finishes after
 * onAdShow has returned.
 */
package ad.listener

import kotlinx.coroutines.launch
import com.dream.common.adn.AdConfig.AdType
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.AppHolder
import com.dream.common.adn.AdController
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ReportManager
import com.orhanobut.logger.Logger
import config.DebugConfig
import common.CommonUtils

/**
 * 全屏视频监听
 */
class HalfScreenAdInteractionListener(val createTime: Long, val showAd: TTFullScreenVideoAd,
                            val closeAd: TTFullScreenVideoAd) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Runs on each display. It marks the half type as shown and reports revenue, using -1.0 as
     * ecpm whenever no price is available.
     */
    override fun onAdShow() {
        // 记录广告展示状态
        AdController.markAdTypeShown(AdType.HALF)
        // Milliseconds from createTime to display. For example, created at 1000 and shown at 3500
        // gives 2500.
        val showAdTime = System.currentTimeMillis() - createTime
        val str = "onAdShow:  $showAdTime"
        // The message is built even when debug logging is off; only its output is gated.
        if (DebugConfig.enabled) Logger.t("HalfScreenAd").d(str)
        // Counted before the price check, so shows without ecpm data are counted too.
        com.dream.common.manager.AdShowManager.recordShow(AdType.HALF)
        //上报ecpm数据
        val mediationManager = showAd.mediationManager
        // Either the mediation manager or its showEcpm can be null; both cases fall through to the
        // -1 report below.
        if (null != mediationManager && null != mediationManager.showEcpm) {
            // The three values are read once into locals, and the launched coroutine uses these
            // locals rather than the mediation manager.
            val ecpm = mediationManager.showEcpm.ecpm
            val sdkName = mediationManager.showEcpm.sdkName
            val slotId = mediationManager.showEcpm.slotId
            // 记录广告价格到计数管理器
            if (ecpm != null) {
                // Only a real price is counted here. A missing ecpm is still uploaded as -1.0 but
                // not recorded.
                com.dream.common.manager.AdPriceCountManager.recordAdPrice(AdType.HALF, ecpm.toDouble())
            }
            AppHolder.launch {
                // This shadows the outer ecpm with its Double form; a null price becomes -1.0, as
                // in the no-data branch.
                val ecpm = ecpm?.toDouble() ?: -1.0
                val earningsInfo = EarningsInfoRequest(
                        sdkName ?: "",
                        ecpm,
                        type = "Half",
                        tag = "",
                        slotId ?: "",
                )
                ReportManager.shared.uploadEarnings(earningsInfo)
            }
            val showEcpmMessage = mediationManager.showEcpm
            // Logs the same showEcpm object whose values were reported above.
            CommonUtils.logEcpmInfo("HalfScreenAd", showEcpmMessage)
        } else {
            // 无ecpm数据时上报-1
            AppHolder.launch {
                val earningsInfo = EarningsInfoRequest(
                        "",
                        -1.0,
                        type = "Half",
                        tag = "",
                        "",
                )
                ReportManager.shared.uploadEarnings(earningsInfo)
            }
            if (DebugConfig.enabled) Logger.t("BannerAd").d("onAdShow: Half无数据 ")
        }

    }

    /**
     * Clicks, completion and skips are only logged when DebugConfig.enabled is set; they report
     * nothing.
     */
    override fun onAdVideoBarClick() {
        if (DebugConfig.enabled) Logger.t("HalfScreenAd").d("onAdVideoBarClick:  ")
    }

    override fun onVideoComplete() {
        if (DebugConfig.enabled) Logger.t("HalfScreenAd").d("onVideoComplete:  ")
    }

    override fun onSkippedVideo() {
        if (DebugConfig.enabled) Logger.t("HalfScreenAd").d("onSkippedVideo:  ")
    }

    /**
     * Nothing is uploaded on close; reporting happens only in onAdShow.
     */
    override fun onAdClose() {
        if (DebugConfig.enabled) Logger.t("HalfScreenAd").d("onAdClose:  ")
        // Releases closeAd's mediation resources, not showAd's; the two may be different ads.
        closeAd.mediationManager?.destroy()

    }
}

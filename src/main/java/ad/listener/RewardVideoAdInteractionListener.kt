/*
 * Rewarded-video listener that ties the ad's events to a RewardSession. A show counts and reports
 * the mediation price and marks the session available. A reward arrival stores its validity in the
 * shared RewardState. Close passes that flag to the session, notifies it and destroys videoAd's
 * mediation resources. A video error marks the session unavailable and notifies it at once. The
 * flag is set only in onRewardArrived, so a stale value from an earlier ad is read on close unless
 * it has been reset. With a null session only the counting and reporting take place.
 */
package ad.listener

import kotlinx.coroutines.launch
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.dream.common.adn.RewardSession
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.AdPriceCountManager
import com.dream.common.manager.AdShowManager
import com.dream.common.manager.ReportManager
import com.orhanobut.logger.Logger
import config.DebugConfig
import com.dream.common.adn.AdConfig.AdType
import common.CommonUtils
import kotlin.text.trimIndent

/**
 * 激励视频广告监听器
 *
 */
class RewardVideoAdInteractionListener(
    @JvmField val rewardVideoAd: TTRewardVideoAd,
    @JvmField val session: RewardSession?,
    @JvmField val videoAd: TTRewardVideoAd
) :
    TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Left empty; the reward outcome is taken only from onRewardArrived.
     */
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    //广告素材展示时
    override fun onAdShow() {
        // Every show is counted, whether or not the mediation manager has ecpm data.
        AdShowManager.recordShow(AdType.VIDEO)
        // Prices are read from rewardVideoAd, while onAdClose destroys videoAd; the two fields may
        // hold different ads.
        val mediationManager = rewardVideoAd.getMediationManager()
        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
            val ecpm = mediationManager.getShowEcpm().getEcpm()
            val sdkName = mediationManager.getShowEcpm().getSdkName()
            val slotId = mediationManager.getShowEcpm().getSlotId()
            // The price is recorded only when an ecpm value is present.
            if (ecpm != null) {
                AdPriceCountManager.recordAdPrice(AdType.VIDEO, ecpm.toDouble())
            }

            // The report runs in a coroutine on AppHolder, so onAdShow returns before the upload.
            AppHolder.launch {
                // The task gets the raw sdkName, ecpm and slotId, nulls included.
                EarningsReportTask(sdkName, ecpm, slotId).run()
            }
        } else {
            // Without ecpm data the show is still uploaded, with -1.0 as the ecpm and "Video" in
            // the third field.
            AppHolder.launch {
                ReportManager.shared.uploadEarnings(
                    EarningsInfoRequest("", -1.0, "Video", "", "")
                )
            }
            if (DebugConfig.enabled) {
                Logger.t("MotivationalVideoAd").d(
                    "onAdShow: video无数据 "
                )
            }
        }
        // Set in both branches, so the callback is marked available once the ad has shown.
        session?.setAvailable(true)

        // Logged only when ecpm data exists.
        mediationManager?.showEcpm?.let { CommonUtils.logEcpmInfo("MotivationalVideoAd", it) }
        // Logged after the report is launched and the session marked, in both branches.
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d(
                    "onAdShow:  "
                )
        }
    }

    //广告视频栏点击时触发的事件
    override fun onAdVideoBarClick() {
        // Bar clicks are only logged.
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d(
                    "onAdVideoBarClick:  "
                )
        }
    }

    /**
     * 广告奖励发放确认回调
     *
     * @param isRewardValid 奖励是否有效
     * @param rewardType    广告激励验证的激励类型
     * @param extraInfo     扩展参数
     */
    override fun onRewardArrived(
        isRewardValid: Boolean,
        rewardType: Int,
        extraInfo: Bundle?
    ) {
        // Kept in RewardState so onAdClose can read it. A reward that arrives after close is not
        // passed on.
        RewardState.rewarded = isRewardValid
        // trimIndent strips the common leading indentation, so the message has three lines
        // starting at the left margin.
        val msg = """
                            Callback --> rewardVideoAd has onRewardArrived
                            奖励是否有效：$isRewardValid
                            奖励类型：$rewardType
                            """.trimIndent()
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").e(msg)
        }

        //奖励无效时记录日志
        if (!RewardState.rewarded) {
            // Only invalid rewards go to the persistent log.
            LogUtils.getInstance().log("MotivationalVideoAd", msg)
        }
    }

    //广告视频播放完成
    override fun onVideoComplete() {
        // Completion is only logged; the reward decision comes from onRewardArrived, not from the
        // video finishing.
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d(
                    "onVideoComplete:  "
                )
        }
    }

    //广告视频播放失败
    override fun onVideoError() {
        // Marked unavailable before notifyResult, so the callback sees the failure when it is
        // notified.
        session?.setAvailable(false)
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d(
                    "onVideoError:  "
                )
        }
        // Written to the persistent log whether or not DebugConfig is enabled.
        LogUtils.getInstance().log("MotivationalVideoAd", "onVideoError")
        session?.notifyResult()
    }

    //广告跳过时的事件
    override fun onSkippedVideo() {
    }


    /**
     * 广告退出时的事件
     *
     */
    override fun onAdClose() {
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d(
                    "onAdClose:  "
                )
        }
        // The reward flag is set before notifying; a close without reward is told too. After a
        // playback error onVideoError has notified already, and notifyResult runs once.
        session?.setRewarded(RewardState.rewarded)
        session?.notifyResult()
        //释放激励视频广告资源
        videoAd.mediationManager.destroy()
    }
}

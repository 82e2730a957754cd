/*
 * Handles one reward video request. On load failure, it resets the RewardSession built from the
 * caller's AdCallbackHolder, notifies the result and reports the error. Once the video is cached,
 * it counts the ad under adTag. It then shows the ad with a RewardVideoAdInteractionListener that
 * shares the session, or notifies the result at once if the ad is null or not ready.
 * onRewardVideoAdLoad only logs, so showing waits for the cached callback.
 */
package ad.listener

import android.app.Activity
import android.content.pm.ApplicationInfo
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.dream.common.adn.AdCallbackHolder
import com.dream.common.adn.RewardSession
import com.dream.common.adn.AdController
import com.brarotro.bfytb.AppUtils
import com.orhanobut.logger.Logger
import com.umeng.umcrash.UMCrash
import config.DebugConfig
import com.dream.common.adn.AdConfig.AdType
import common.CommonUtils

class RewardVideoAdListener(private val adTag: String, private val activity: Activity,
                            callback: AdCallbackHolder?) : TTAdNative.RewardVideoAdListener {
    /**
     * A single session serves the whole request. The interaction listener gets this same instance,
     * so later reward events reach the same callback.
     */
    private val session = RewardSession(callback)
    override fun onError(code: Int, message: String?) {
        // Loading flag and helper state are reset first, before any reporting; the app then
        // hears that no ad was shown.
        session.setLoading(false)
        session.clear()
        session.notifyResult()

        // As in the feed listener, the toast depends on the manifest's debuggable flag, and the
        // Umeng log is skipped on the "test" channel.
        if ((AppHolder.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CommonUtils.showToastMessage("onError:load_Video $code $message")
        }
        if (AppUtils.getUmengChannel(AppHolder.app) != "test"){
            UMCrash.generateCustomLog("onError:load_Video  ExpressAd $code  $message",
                AdType.VIDEO.toString()
            )
        }
        LogUtils.logger().error("MotivationalVideoAd","onError:load_Video $code $message")


        val msg = "RewardVideoAdListener onError: $code $message"
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").e(msg)
        }
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d("onRewardVideoAdLoad:  ")
        }
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        if (DebugConfig.enabled) {
            Logger.t("MotivationalVideoAd").d("onRewardVideoCached:  ")
        }

        // The count is recorded on every cache event, before the null and ready checks, so ads
        // that end up unshown are counted too.
        AdController.recordAdCount(adTag)

        // A null ad or one whose mediation manager is not ready ends the request with notifyResult
        // and is never shown.
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                ad.setRewardAdInteractionListener(RewardVideoAdInteractionListener(ad,session,ad))
                ad.showRewardVideoAd(activity)
            } else {
                if (DebugConfig.enabled) {
                    Logger.t("MotivationalVideoAd").e("showRewardAD: RewardVideo is not ready")
                }
                session.notifyResult()
            }
        } else {
            session.notifyResult()
        }
    }
}

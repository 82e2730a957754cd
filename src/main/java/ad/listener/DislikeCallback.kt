/*
 * Logs the ad SDK's dislike-dialog events (shown, option selected, cancelled) under the
 * "InforStreamAd" tag, and only when DebugConfig.enabled is set.
 */
package ad.listener

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.orhanobut.logger.Logger
import config.DebugConfig

class DislikeCallback : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
        if (DebugConfig.enabled) {
            Logger.t("InforStreamAd").d("onCancel:  ")
        }
    }

    /**
     * The position, value and enforce arguments are ignored.
     */
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        if (DebugConfig.enabled) {
            Logger.t("InforStreamAd").d("onSelected:  ")
        }
    }

    override fun onShow() {
        if (DebugConfig.enabled) {
            Logger.t("InforStreamAd").d("onShow:  ")
        }
    }
}

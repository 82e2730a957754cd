/*
 * Two banner listeners: one tells the caller the banner was shown and uploads its mediation price,
 * the other empties the banner's container when the user dislikes it.
 */
package ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.AppHolder
import kotlinx.coroutines.launch
import com.orhanobut.logger.Logger
import config.DebugConfig

/** A shown banner tells [callback] and reports its earnings. */
class ExpressAdInteractionListener(
    private val ad: TTNativeExpressAd,
    private val callback: ((Boolean) -> Unit)?
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {
        if (DebugConfig.enabled) Logger.t("BannerAd").d("onAdClicked:  ")
    }

    override fun onAdShow(view: View, type: Int) {
        callback?.invoke(true)
        // With no mediation manager or no showEcpm the method returns here, after the callback has
        // already been told true, so no earnings are reported.
        val ecpm = ad.mediationManager?.showEcpm ?: return
        AppHolder.launch { reportBannerEarnings(ecpm.sdkName, ecpm.ecpm, ecpm.slotId) }
    }
}

/** A disliked banner is taken out of [container]. */
class DislikeListener(private val container: android.view.ViewGroup) : com.bytedance.sdk.openadsdk.TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {}

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        // Every view in the container is removed, not only the banner.
        container.removeAllViews()
    }

    override fun onCancel() {}
}

/*
 * Receives render and show events for the ad in NativeAdHolder.nativeAd. A successful render
 * reports true to the caller and moves the ad's view into container. A failed render reports
 * false. Showing the ad launches an earnings report on AppHolder, using eCPM data when the
 * mediation manager has it and an empty report otherwise.
 */
package ad.listener

import kotlinx.coroutines.launch
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.dream.baselib.utils.AppHolder
import com.orhanobut.logger.Logger
import config.DebugConfig
import common.CommonUtils

class FeedExpressRenderListener(act: Activity,val container: ViewGroup, private val callback:((Boolean) -> Unit)?) : MediationExpressRenderListener {
    override fun onAdClick() {
        Log.d("InforStreamAd", "feed express click")
    }

    override fun onAdShow() {
        Log.d("InforStreamAd", "feed express show")
        val mediationManager: MediationBaseManager? = NativeAdHolder.nativeAd?.mediationManager
        // Either a missing manager or a missing showEcpm sends the empty report instead of the one
        // with sdkName, ecpm and slotId.
        if (mediationManager != null && mediationManager.showEcpm != null) {
            val ecpm = mediationManager.showEcpm.ecpm
            val sdkName = mediationManager.showEcpm.sdkName
            val slotId = mediationManager.showEcpm.slotId
            AppHolder.launch { reportInforStreamEarnings(sdkName, ecpm, slotId) }
            CommonUtils.logEcpmInfo("InforStreamAd", mediationManager.showEcpm)
        } else {
            AppHolder.launch { reportEmptyInforStreamEarnings() }
            if (DebugConfig.enabled) {
                Logger.t("BannerAd").d("onAdShow: infostream无数据 ")
            }
        }
    }

    override fun onRenderFail(view: View, msg: String, code: Int) {
        Log.d("InforStreamAd", "feed express render fail, errCode: " + code + ", errMsg: " + msg)
        callback?.let { it(false) }
    }

    override fun onRenderSuccess(inView: View, width: Float, height: Float, isExpress: Boolean) {
        // The callback fires before the view is attached, so the caller hears true even if
        // NativeAdHolder.nativeAd has since become null.
        callback?.let { it(true) }
        Log.d("InforStreamAd", "feed express render success")
        val nativeAd = NativeAdHolder.nativeAd
        if (nativeAd != null) {
            val expressView = nativeAd.adView
            container.removeAllViews()
            if (expressView != null) {
                // A View can have only one parent. The express view is detached from any earlier
                // parent first, otherwise addView would throw IllegalStateException.
                val vg = expressView.parent as? ViewGroup
                if (vg != null) {
                    vg.removeView(expressView)
                }
            }
            container.removeAllViews()
            container.addView(expressView)
            nativeAd.mediationManager?.showEcpm?.let { CommonUtils.logEcpmInfo("InforStreamAd", it) }
        }
    }

}

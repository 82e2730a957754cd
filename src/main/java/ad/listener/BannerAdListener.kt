/*
 * Handles the result of a banner express ad load by either reporting the failure or placing the
 * first loaded ad's view into a shared container. On error it logs, sends a custom crash log
 * unless the channel is "test", shows a toast on debuggable builds and calls the callback with
 * false. On success the callback is passed on to the interaction listener. The container reference
 * must hold a view by the time the ad loads.
 */
package ad.listener

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.orhanobut.logger.Logger
import com.umeng.umcrash.UMCrash
import config.DebugConfig
import kotlin.jvm.internal.Ref
import com.dream.common.adn.AdConfig.AdType
import common.CommonUtils

class BannerAdListener(
    @JvmField val activity: Activity,
    @JvmField val container: Ref.ObjectRef<ViewGroup?>,
    @JvmField val callback: ((Boolean) -> Unit)?
) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        if (DebugConfig.enabled) {
            Logger.t("BannerAd").e("onError:loadBanner  ExpressAd $code  $message")
        }
        if(com.brarotro.bfytb.AppUtils.getUmengChannel(AppHolder.getContext())!="test") {
            UMCrash.generateCustomLog(
                "onError:loadBanner  ExpressAd $code  $message",
                AdType.BANNER.toString()
            )
        }
        LogUtils.getInstance().e("BannerAd", "onError:loadBanner  ExpressAd $code  $message");
        // only on debuggable builds
        if ((AppHolder.getContext().getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            CommonUtils.showToastMessage("onError:loadBanner $code  $message");
        callback?.invoke(false)
    }

    override fun onNativeExpressAdLoad(ad: MutableList<TTNativeExpressAd>?) {
        // A null or empty list returns here without calling the callback or changing the
        // container.
        if (ad.isNullOrEmpty()) return
        if (DebugConfig.enabled) {
            Logger.t("BannerAd").d("onNativeExpressAdLoad:  ")
        }
        val ttAd = ad[0]
        // The element is read when the ad loads, not at construction, so the caller can set it
        // later; a null element throws here.
        val container = container.element!!
        ttAd?.setExpressInteractionListener(ExpressAdInteractionListener(ttAd,callback))
        ttAd?.setDislikeCallback(activity, DislikeListener(container))

        val bannerContainer = ttAd?.expressAdView
        Log.d("BannerAd", "showBannerView: $bannerContainer")
        if (bannerContainer != null) {
            // Old views are removed first so that the container holds only the newest banner.
            container?.removeAllViews()
            container?.addView(bannerContainer)
        }
    }

}

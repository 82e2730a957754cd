/*
 * Receives the CSJ SDK's splash-ad load and render callbacks for one activity and turns them into
 * a boolean result on the optional SplashLoadCallback. A load or render failure reports false,
 * logs, shows a toast only in debuggable builds, and files a custom crash log unless the Umeng
 * channel is "test". Load success only logs. Render success reports true, attaches an interaction
 * listener and moves the ad view into the activity's container.
 */
package ad.listener

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import callback.SplashLoadCallback
import com.brarotro.bfytb.AppUtils as AppUtils
import com.brarotro.bfytb.AppHelper as ViewUtils
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.orhanobut.logger.Logger
import com.umeng.umcrash.UMCrash
import config.DebugConfig
import com.dream.common.adn.AdConfig.AdType
import common.CommonUtils

/**
 * csj开屏广告监听器
 *
 */
class SplashAdListener(
    @JvmField val callback: SplashLoadCallback?,
    @JvmField val activity: Activity
) : TTAdNative.CSJSplashAdListener {

    //开屏广告加载发生异常时回调
    override fun onSplashLoadFail(error: CSJAdError?) {
        // The error is nullable, so its code and message print as "null" when the SDK passes none.
        val msg = "onSplashLoadFail: jcihcqiwcqwscu8as9ucas  " + error?.msg + " "
        if (DebugConfig.enabled) {
            Logger.t("SplashAd").d(msg)
        }

        callback?.onLoadResult(false)

        val msgError = "onSplashLoadFail: jcihcqiwcqwscu8as9ucas  " + error?.code + " " + error?.msg
        if (DebugConfig.enabled) {
            Logger.t("SplashAd").e(msgError)
        }
        // Debuggability comes from the manifest flags at runtime, not DebugConfig, so toasts
        // follow the build type while Logger output follows DebugConfig.enabled.
        val isDebug = (AppHolder.getContext().applicationInfo.flags
                and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebug) {
            CommonUtils.showToastMessage("onError:SplashAd " + error?.code + " " + error?.msg)
        }

        LogUtils.getInstance().log("SplashAd", "onError:SplashAd " + error?.code + " " + error?.msg)

        // Only the "test" channel is skipped; any other channel value, including an unexpected
        // one, is reported.
        if (AppUtils.getUmengChannel(AppHolder.getContext()) != "test") {
            UMCrash.generateCustomLog(
                "onError:SplashAd_Load  ExpressAd " + error?.code + " " + error?.msg,
                AdType.SPLASH.toString()
            )
        }
    }

    //在广告数据请求成功时，广告素材加载成功之前回调
    override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
       // No result is reported here; the caller gets onLoadResult only from render success or one
       // of the failure callbacks.
       val msg = "onSplashLoadSuccess: jcihcqiwcqwscu8as9ucas  " + splashAd
        if (DebugConfig.enabled) {
            Logger.t("SplashAd").d(msg)
        }
    }

    //广告数据请求成功，并且广告素材加载成功时回调
    override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
        val msg = "onSplashRenderSuccess: jcihcqiwcqwscu8as9ucas  " + splashAd
        if (DebugConfig.enabled) {
            Logger.t("SplashAd").d(msg)
        }

        //设置开屏广告点击、显示接口
        val splashContainer = ViewUtils.findContainerView(activity)
        // True is reported before the view is attached, and even when splashAd is null, in which
        // case nothing is shown.
        callback?.onLoadResult(true)
        if (splashAd != null) {
            splashAd.setSplashAdListener(
                SplashAdInteractionListener(
                    splashAd,
                    callback
                )
            )
            val splashView = splashAd.splashView
            // A View may have only one parent, and adding one that is still attached elsewhere
            // throws IllegalStateException, so it is detached first.
            if (splashView.parent is ViewGroup) {
                (splashView.parent as ViewGroup).removeView(splashView)
            }
            // Clearing the container leaves the splash view as its only child.
            splashContainer.removeAllViews()
            splashContainer.addView(splashView)
        }
    }

    //开屏广告渲染失败时回调
    override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
        // The splashAd argument is not used; only the error is reported.
        callback?.onLoadResult(false)
        val msg =  "jcihcqiwcqwscu8as9ucas  onSplashRenderFail: " + error?.code + " " + error?.msg
        if (DebugConfig.enabled) {
            Logger.t("SplashAd").e(msg)
        }

        val isDebug = (AppHolder.getContext().applicationInfo.flags
                and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebug) {
            CommonUtils.showToastMessage("onError:SplashAd " + error?.code + " " + error?.msg)
        }

        LogUtils.getInstance().log("SplashAd", "onError:SplashAd " + error?.code + " " + error?.msg)

        if (AppUtils.getUmengChannel(AppHolder.getContext()) != "test") {
            // The "Render" tag separates these reports from load failures, though both are filed
            // under the SPLASH type.
            UMCrash.generateCustomLog(
                "onError:SplashAd_Render  ExpressAd  " + error?.code + " " + error?.msg, AdType.SPLASH.toString()
            )
        }
    }

}

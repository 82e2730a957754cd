/*
 * Handles the result of a feed ad load. On failure, it reports the error and tells the caller
 * false. On success, it stores the first ad in NativeAdHolder.nativeAd, attaches a DislikeCallback
 * and, for template-rendered ads, starts rendering with a FeedExpressRenderListener. That listener
 * later puts the view into container and gives the caller true or false. After a successful load,
 * this class never invokes callback itself.
 */
package ad.listener

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.brarotro.bfytb.AppUtils
import com.orhanobut.logger.Logger
import com.umeng.umcrash.UMCrash
import config.DebugConfig
import com.dream.common.adn.AdConfig.AdType
import common.CommonUtils

class FeedAdLoadListener (private val activity: Activity,val container: ViewGroup, private val callback:((Boolean) -> Unit)?) :
    TTAdNative.FeedAdListener {
    /**
     * 加载信息流广告失败回调
     * @param code 失败错误码
     * @param message 失败信息
     */
    override fun onError(code: Int, message: String?) {
        // The toast appears only in builds whose manifest marks them debuggable, whatever
        // DebugConfig.enabled says.
        if ((AppHolder.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CommonUtils.showToastMessage("onError:load_InfoStream $code $message")
        }
        // Builds on the "test" Umeng channel do not send this custom log to Umeng crash reporting.
        if (AppUtils.getUmengChannel(AppHolder.app) != "test"){
            UMCrash.generateCustomLog("onError:load_InfoStream  ExpressAd $code  $message",
                AdType.INFOSTREAM.toString()
            )
        }
        LogUtils.logger().error("InforStreamAd","onError:load_InfoStream $code $message")
        val msg = "onError: $code $message"
        if (DebugConfig.enabled) {
            Logger.t("InforStreamAd").e(msg)
        }
        // The caller hears false here whether the failure was a network error or an empty fill
        // code.
        callback?.let { it(false) }
    }

    /**
     * 加载信息流广告成功回调
     * @param ads 回调信息流广告列表
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // A null list is ignored silently, and an empty list only logs. Neither path invokes
        // callback, so the caller gets no result in those cases.
        ads?.let {
            if (it.size > 0) {
                // Only the first ad is kept, and it overwrites whatever ad NativeAdHolder held
                // before; the render listener reads this same field later.
                NativeAdHolder.nativeAd = it[0]
                NativeAdHolder.nativeAd.let {
                    if (it == null) {
                        if (DebugConfig.enabled) {
                            Logger.t("InforStreamAd").e("showFeedAd: 请先加载广告或等待广告加载完毕后再调用show方法")
                        }
                    } else {
                        val dislikeListener = DislikeCallback()
                        it.setDislikeCallback(activity, dislikeListener)
                        // mediationManager must be non-null here or the !! throws. Ads that are
                        // not template-rendered fall through without render or callback.
                        if (NativeAdHolder.nativeAd?.mediationManager!!.isExpress) { // 模板渲染
                            NativeAdHolder.nativeAd?.let {
                                it.setExpressRenderListener(FeedExpressRenderListener(activity,container,callback))
                                it.render()

                                if (DebugConfig.enabled) {
                                    Logger.t("InforStreamAd").d("showFeedAd:  ")
                                }
                            }
                        }
                    }
                }

                if (DebugConfig.enabled) {
                    Logger.t("InforStreamAd").d("onFeedAdLoad:  ")
                }
            } else {
                if (DebugConfig.enabled) {
                    Logger.t("InforStreamAd").e("onFeedAdLoad: feed load success, but list is null")
                }
            }
        }
    }
}

/*
 * Receives the outcome of one half-screen video load for a given key and activity. An error is
 * logged, shown as a timestamped toast in debuggable builds and sent as a custom crash log unless
 * the channel is "test". A cached ad is counted for the key and shown on the activity only if its
 * mediation manager reports it ready.
 */
package ad.listener

import android.app.Activity
import android.widget.Toast
import com.brarotro.bfytb.AppUtils.Companion.getUmengChannel
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.dream.baselib.utils.LogUtils
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.AppHolder.mainHandler
import android.content.pm.ApplicationInfo
import com.dream.common.adn.AdController
import com.orhanobut.logger.Logger
import com.umeng.umcrash.UMCrash
import com.dream.common.adn.AdConfig.AdType
import config.DebugConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HalfScreenAdListener(
    private val key: String,
    private val activity: Activity
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {

        if (DebugConfig.enabled)
            Logger.t("HalfScreenAd").e("onError: $code $message ")

        LogUtils.instance.log("HalfScreenAd", "onError:loadhalf $code $message ")
        //错误内容在主线程展示
        if ((AppHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            val str =
                "onError:loadhalf ${
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Date())
                } $code $message"
            mainHandler.value.post { Toast.makeText(AppHolder.getContext(), str, Toast.LENGTH_SHORT).show() }
        }

        if (getUmengChannel(AppHolder.getContext()) != "test") {
            UMCrash.generateCustomLog("onError:loadhalf  ExpressAd $code  $message", AdType.HALF.toString())
        }
    }

    /**
     * This overload and onFullScreenVideoAdLoad do nothing; the ad is shown only from the cached
     * callback that carries it.
     */
    override fun onFullScreenVideoCached() {
    }


    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        // Counted before the null and readiness checks, so the count rises even when nothing is
        // shown.
        AdController.recordAdCount(key)
        if (DebugConfig.enabled)
            // Milliseconds since showHalfScreenAd stored startTime.
            Logger.t("HalfScreenAd").d("onFullScreenVideoCached: ${System.currentTimeMillis() - startTime} ")
        if (ad != null) {
            val time = System.currentTimeMillis()
            // If the ad is not ready it is dropped after a debug log, with no retry.
            if (ad.mediationManager.isReady) {
                ad.setFullScreenVideoAdInteractionListener(
                    HalfScreenAdInteractionListener(time, ad, ad)
                )
                ad.showFullScreenVideoAd(activity)

            } else {
                if (DebugConfig.enabled)
                    Logger.t("HalfScreenAd").e("showInterstitialFullAd: ")
            }
        }

    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

    }

}

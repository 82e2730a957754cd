/*
 * Builds a whole-screen splash ad request and loads it, handing the callback and activity to a
 * SplashAdListener.
 */
package ad.listener

import android.app.Activity
import callback.SplashLoadCallback
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.common.adn.AdConfig.AdType
import com.dream.common.adn.AdController

/** Requests the splash ad for the whole screen; [callback] hears how it went. */
class SplashAdPost(private val act: Activity, private val callback: SplashLoadCallback?) : Runnable {
    /**
     * Each run issues a new request, with the slot id looked up again.
     */
    override fun run() {
        val adSlot = AdSlot.Builder()
            .setCodeId(AdController.getAdLocationId(AdType.SPLASH, ""))
            .setImageAcceptedSize(GromoreAdnManager.screenWidth, GromoreAdnManager.screenHeight)
            .build()
        // The 3500 is passed as loadSplashAd's timeout, in milliseconds.
        TTAdSdk.getAdManager().createAdNative(act).loadSplashAd(adSlot, SplashAdListener(callback, act), 3500)
    }
}

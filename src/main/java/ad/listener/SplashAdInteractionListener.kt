/*
 * Splash-ad listener that records the splash type as shown and, on close, tells the caller before
 * destroying the ad's mediation resources.
 */
package ad.listener

import callback.SplashLoadCallback
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.dream.common.adn.AdConfig.AdType
import com.dream.common.adn.AdController

/** Follows a shown splash ad: later splashes use the hot-start slot; closing goes on. */
class SplashAdInteractionListener(
    private val splashAd: CSJSplashAd,
    private val callback: SplashLoadCallback?
) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd) {
        AdController.markAdTypeShown(AdType.SPLASH)
    }

    /**
     * closeType is not checked, so every way of closing is handled alike.
     */
    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        callback?.onAdClose()
        splashAd.mediationManager?.destroy()
    }
}

/*
 * Holds the fetched ad placement IDs and picks which ID a request uses. initAdLocation stores the
 * response once and completes a one-shot signal that awaitAdLocation waits on. getAdLocationId
 * reads the stored response, so the fetch must have succeeded, which hasAdLocation reports. Splash
 * and half-screen requests use a first-time ID until markAdTypeShown records that type as shown.
 * recordAdCount keeps a per-key counter.
 */
package com.dream.common.adn

import android.util.ArrayMap
import com.dream.baselib.network.NetworkException
import com.dream.baselib.utils.LogUtils
import com.dream.common.api.model.AdLocationResponse
import com.orhanobut.logger.Logger
import config.DebugConfig
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

object AdController {
    val adCounts = ArrayMap<String, Int>()

    private val adLocationDone = CompletableDeferred<Unit>()

    private var isFirstHalfAd = true

    private var isFirstSplashAd = true

    lateinit var adLocationData: AdLocationResponse



    fun recordAdCount(key: String) {
        // Starts a new key at 1 and adds 1 otherwise: two calls with "a" leave 2.
        adCounts[key] = adCounts[key]?.inc() ?: 1
        val text = "recordAdCount: $key ${adCounts[key]}"
        if (DebugConfig.enabled) Logger.t("AdController").d(text)
    }

    /**
     * Throws if adLocationData was never set, so check hasAdLocation first. For HALF once the
     * first has been marked shown, a key containing interstitial_ad_on_tab takes tabHalfScreen and
     * any other key pageHalfScreen.
     */
    fun getAdLocationId(adType: AdConfig.AdType, key: String) = when (adType) {
        AdConfig.AdType.BANNER -> adLocationData.banner
        AdConfig.AdType.SPLASH -> {
            if (isFirstSplashAd) {
                adLocationData.openScreen
            } else {
                adLocationData.hotOpenScreen
            }
        }
        AdConfig.AdType.VIDEO -> adLocationData.video
        AdConfig.AdType.HALF -> if (isFirstHalfAd) {
            adLocationData.startHalfScreen
        } else if (key.contains("interstitial_ad_on_tab")) {
            adLocationData.tabHalfScreen
        } else {
            adLocationData.pageHalfScreen
        }
        AdConfig.AdType.INFOSTREAM -> adLocationData.infoStream
    }.also {
        val text = "obtainAdTypeId: $adType $it "
        if (DebugConfig.enabled) Logger.t("AdController").d(text)
        LogUtils.init().info("AdController", "ad loacation $adType $it ")
    }

    val hasAdLocation: Boolean
        get() = ::adLocationData.isInitialized

    /** Waits until the placement fetch has ended, whatever its result (at most 10 s). */
    suspend fun awaitAdLocation() = withTimeoutOrNull(10_000) { adLocationDone.await() }

    suspend fun initAdLocation(block: suspend () -> AdLocationResponse) {
        try {
            adLocationData = block()
        } catch (e: NetworkException) {
            // A failed fetch is logged and leaves the placements unset; the policy links go on.
            LogUtils.init().info("AdController", "initAdLocation failed: ${e.message}")
            return
        } finally {
            // Completes in finally on success and on any exception, so waiters return as soon as
            // the fetch ends rather than at the timeout; complete has no effect after the first
            // time.
            adLocationDone.complete(Unit)
        }
        val text = "initAdLocation:  $adLocationData"
        if (DebugConfig.enabled) Logger.t("AdController").d(text)

    }

    fun markAdTypeShown(adType: AdConfig.AdType) {
        if (isFirstHalfAd || isFirstSplashAd) {
            when (adType) {
                AdConfig.AdType.SPLASH -> isFirstSplashAd = false
                AdConfig.AdType.HALF -> isFirstHalfAd = false
                else -> {
                    // nothing
                }
            }
        }
    }

}

/*
 * Process-wide ad state kept in two singletons and one top-level variable, which the ad listeners
 * read and write.
 */
package ad.listener

import com.bytedance.sdk.openadsdk.TTFeedAd

/** Whether the current rewarded video granted its reward; cleared before each request. */
object RewardState {
    @JvmField
    var rewarded = false
}

/** The feed ad loaded last. */
object NativeAdHolder {
    var nativeAd: TTFeedAd? = null
}

/** When the last interstitial was requested (ms). */
var startTime: Long = 0L

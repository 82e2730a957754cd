package com.dream.common.adn

/** The app's side of a rewarded video. Exactly one of the results is delivered per request. */
interface AdCallbackHolder {
    /** The video was shown and closed; [granted] tells whether the reward was earned. */
    fun onRewardResult(granted: Boolean)

    /** false: no video could be shown, so the job goes on without it. */
    fun onAdResult(shown: Boolean)

    fun onAdShown() {}

    /** The gate is off or the SDK made no request. */
    fun onNotShown() = onAdResult(false)
}

/** One rewarded-video request on the SDK side: keeps its state and tells [callback] the outcome once. */
class RewardSession(private val callback: AdCallbackHolder?) {
    private var loading = true
    private var available = false
    private var rewarded = false
    private var notified = false

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun clear() {
        available = false
        rewarded = false
    }

    fun setAvailable(value: Boolean) {
        available = value
        if (value) callback?.onAdShown()
    }

    fun setRewarded(value: Boolean) {
        rewarded = value
    }

    /** A shown video reports its reward, anything else reports that no ad was shown. */
    fun notifyResult() {
        if (notified) return
        notified = true
        loading = false
        if (available) callback?.onRewardResult(rewarded) else callback?.onAdResult(false)
    }
}

/** Told when an interstitial is not requested. */
fun interface HalfScreenCallback {
    fun onNotShown()
}

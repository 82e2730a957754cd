/*
 * Callback that casts its target to the activity that matches the result it receives, so each
 * method must only be reached for its own kind.
 */
package ads

import callback.SplashLoadCallback
import com.brarotro.bfytb.ReplaceActivity
import com.brarotro.bfytb.SplashActivity
import com.dream.common.adn.AdCallbackHolder

/**
 * Ad results for one screen, chosen by [kind]: 21 the rewarded video before ReplaceActivity saves
 * its card type, 23 the splash ad of SplashActivity.
 */
class AdCallback(private val target: Any, private val kind: Int) : AdCallbackHolder, SplashLoadCallback {

    override fun onRewardResult(granted: Boolean) {
        val activity = target as ReplaceActivity
        if (granted) {
            activity.saveReplaceType()
            activity.finish()
        } else {
            activity.lookVideoPopup.showPopup(activity.binding.bntSave)
        }
    }

    /**
     * When no ad was shown the user is not held back: the card type is saved and the screen
     * closes, as if the reward had been granted.
     */
    override fun onAdResult(shown: Boolean) {
        if (shown) return
        val activity = target as ReplaceActivity
        activity.saveReplaceType()
        activity.finish()
    }

    /** A loaded splash ad stays on screen until closed, so the progress loop stops. */
    override fun onLoadResult(loaded: Boolean) {
        val activity = target as SplashActivity
        // A failed load goes straight to onAdClose, so the app moves on without an ad.
        if (loaded) activity.progressJob.cancel() else onAdClose()
    }

    override fun onAdClose() {
        val activity = target as SplashActivity
        // Skipped while the activity is already finishing, so it does not navigate twice.
        if (!activity.isFinishing) activity.navigateToNext()
    }
}

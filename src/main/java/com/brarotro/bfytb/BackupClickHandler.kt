package com.brarotro.bfytb

import android.view.View
import com.dream.common.adn.AdManager
import app.ads.bridge.CallbackRouter

/**
 * Index 0 shows a rewarded video whose result goes to ItemClickListener case 19. Any other index
 * closes the screen.
 */
class BackupClickHandler(
    private val activity: ChatMessageBackupActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // Throws ClassCastException if the argument isn't a View.
                val it = o as View
                AdManager.showMotivationalVideoAd(
                    "motivational_video_backup",
                    activity,
                    CallbackRouter(19, activity, null)
                )
            }

            else -> {
                val it = o as View
                activity.finish()
            }
        }
    }
}

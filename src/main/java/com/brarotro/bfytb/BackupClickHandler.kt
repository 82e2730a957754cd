package com.brarotro.bfytb

import com.dream.common.adn.AdManager
import app.ads.bridge.CallbackRouter

/**
 * Index 0 shows a rewarded video whose result goes to CallbackRouter case 19. Any other index
 * closes the screen.
 */
class BackupClickHandler(
    private val activity: ChatMessageBackupActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(view: Any?) {
        when (caseIndex) {
            0 -> {
                AdManager.showMotivationalVideoAd(
                    "motivational_video_backup",
                    activity,
                    CallbackRouter(19, activity, null)
                )
            }

            else -> {
                activity.finish()
            }
        }
    }
}

package com.dream.common.manager

/**
 * Runs the show handling for the one ad type it was built with.
 */
class AdShowTask(private val adType: AdType):TaskExt {
    override suspend fun execute() {
        AdShowManager.instance.handle(adType)
    }
}

/*
 * Task that records one show of its ad type via AdShowManager.
 */
package com.dream.common.manager

import com.dream.common.adn.AdConfig.AdType

class AdShowTask(private val adType: AdType):TaskExt {
    override suspend fun execute() {
        AdShowManager.recordShow(adType)
    }
}

package com.dream.common.api.model

/**
 *   describe: 广告位配置 (adId is the ad app id, the rest are slot ids)
 */
data class AdLocationResponse(
        val adId: String = "",
        val banner: String = "",
        val openScreen: String = "",
        val hotOpenScreen: String = "",
        val video: String = "",
        val startHalfScreen: String = "",
        val tabHalfScreen: String = "",
        val pageHalfScreen: String = "",
        val infoStream: String = ""
)

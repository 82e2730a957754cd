package com.dream.common.api.model

/**
 *   describe: 回传目标; opValue is the target for mapType (AD_LTV, TOTAL_LTV)
 */
data class AdvertiseTrackVo(
        val mapType: String = "",
        val opValue: Int? = null
)

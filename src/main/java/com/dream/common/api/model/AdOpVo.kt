package com.dream.common.api.model

/**
 *   describe: 单个广告开关; opStatus "1" is on, opValue caps the shows (0 = no cap)
 */
data class AdOpVo(
        val op: String = "",
        val opStatus: String = "0",
        val opValue: Int = 0
)

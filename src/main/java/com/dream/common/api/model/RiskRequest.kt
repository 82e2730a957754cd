package com.dream.common.api.model

/**
 *   describe: 风险上报
 */
data class RiskRequest(
        val type: String
)

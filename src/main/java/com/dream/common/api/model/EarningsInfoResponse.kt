package com.dream.common.api.model

/**
 *   describe: 广告收益上报返回
 */
data class EarningsInfoResponse(
        val id: Int
)

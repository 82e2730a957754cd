package com.dream.common.api.model

/**
 *   describe:广告收益上报
 */
data class EarningsInfoRequest (
        var adPlatform: String,
        var amount: Double,
        var type: String,
        var tag: String,
        var adShowId:String
)

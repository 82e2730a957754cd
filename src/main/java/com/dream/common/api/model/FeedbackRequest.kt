package com.dream.common.api.model

/**
 *   describe: 意见反馈
 */
data class FeedbackRequest(
        val content: String
)

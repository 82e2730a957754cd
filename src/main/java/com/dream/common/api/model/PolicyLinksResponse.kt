package com.dream.common.api.model

/**
 *   describe: 隐私政策与用户协议链接
 */
data class PolicyLinksResponse(
        val privacyPolicy: String = "",
        val userAgreement: String = ""
)

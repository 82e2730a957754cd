package com.dream.common.api.model

/**
 *   describe: 广告开关; status is review mode
 */
data class AdConfigResponse(
        val status: Boolean? = null,
        val adOpVos: List<AdOpVo>? = null,
        val adInfoVos: List<AdInfoVo> = emptyList()
)

package com.dream.common.api.model

/**
 *   describe: 扩展配置项
 */
data class AdInfoVo(
        val opKey: String = "",
        val opValue: String? = null
)

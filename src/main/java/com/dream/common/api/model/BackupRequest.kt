package com.dream.common.api.model

/**
 *   describe: 备份文件上传记录; ossFileName is the storage key, length the size in bytes
 */
data class BackupRequest(
        val type: String,
        val ossFileName: String,
        val fileName: String,
        val length: String
)

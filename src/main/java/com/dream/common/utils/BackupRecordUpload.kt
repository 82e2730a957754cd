/*
 * Sends a backup record to the server and reports the result code to a callback.
 */
package com.dream.common.utils

import com.dream.common.api.model.BackupRequest
import com.dream.common.manager.ApiManager
import com.orhanobut.logger.Logger
import config.AppConfig
import java.io.File

suspend fun uploadBackupRecord(
    type: String,
    ossFileName: String,
    file: File,
    length: Long,
    listener: ResultCallback,
) {
    // Only the file's name goes in, not its path, and the length is sent as a decimal string, so
    // 2048L becomes "2048".
    val body = BackupRequest(
        type,
        ossFileName,
        file.name,
        length.toString()
    )

    val result = ApiManager.uploadBackup(body)
    if (null == result && AppConfig.debugEnabled) {
        Logger.t("OssUtils").e("finish: 上传异常,请求失败")
    }
    // The callback gets 0 when uploadBackup returns a result and -1 when it returns null; the
    // failure is only logged in debug.
    listener.onResult(if (null != result) 0 else -1)
}

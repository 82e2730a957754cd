/*
 * Logs COS upload progress when debug logging is on, and passes each currentSize/totalSize pair to
 * a ProgressNotifier through AppHolder.launch.
 */
package com.dream.common.utils

import kotlinx.coroutines.launch
import com.dream.baselib.utils.AppHolder
import com.orhanobut.logger.Logger
import com.tencent.cos.xml.listener.CosXmlProgressListener
import config.AppConfig

class UploadProgressListener(@JvmField val listener: ProgressNotifier) : CosXmlProgressListener{
    /**
     * @param currentSize      已经完成的任务大小
     * @param totalSize        总的任务大小
     */
    override fun onProgress(currentSize: Long, totalSize: Long) {
        //这里只是拼凑输出文本
        val progress = "上传进度: " + currentSize + "/" + totalSize + " bytes"
        if (AppConfig.debugEnabled) {
            Logger.t("OssUtils").d(progress)
        }
        // Each progress event starts its own launch block instead of calling the notifier inside
        // onProgress itself.
        AppHolder.launch {
            listener.notifyProgress(currentSize, totalSize)
        }
    }
}

package com.dalravik.player.fragment

import android.util.Log
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.network.upload.DownloadResult
import util.ExtractedFile
import util.StringUtils
import util.ZipUtils

/**
 * 观察数据变化并处理
 */
internal suspend fun BaseFragment<*>.observeResults(downloadResults: List<DownloadResult>, dataList: MutableList<ExtractedFile>) {
    for (result in downloadResults) {
        val zipResult = ZipUtils.extractZip(result.filePath)
        // A zip that fails to unzip adds nothing. Files are added in download order.
        dataList.addAll(zipResult.extractedFiles.orEmpty())
        Log.e(TAG, StringUtils.concatStrings("observeData: ==============================", result.filePath))
    }
}

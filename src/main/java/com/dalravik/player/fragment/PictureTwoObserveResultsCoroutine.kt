package com.dalravik.player.fragment

import android.util.Log
import com.dream.baselib.network.upload.DownloadResult
import unnamed.StringUtils
import unnamed.ZipUtils

/**
 * 观察数据变化并处理
 */
internal suspend fun PictureTwoFragment.observeResults(downloadResults: List<DownloadResult>) {
    for (result in downloadResults) {
        val zipResult = ZipUtils.extractZip(result.filePath)
        // extractedFiles is asserted non-null, so a null result throws and ends the loop. Files
        // from earlier results stay in dataList, in download order.
        dataList.addAll(zipResult.extractedFiles!!)
        Log.e(tag, StringUtils.concatPair("observeData: ==============================", result.filePath))
    }
}

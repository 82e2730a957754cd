package com.dalravik.player.fragment

import android.util.Log
import com.dream.baselib.network.upload.DownloadResult
import util.ZipUtils

/**
 * Extracts each downloaded zip in list order; a zip that fails to unzip adds nothing.
 */
class DownloadResultsLoader(private val lists: List<DownloadResult>, private val fragment: VideoTwoFragment) {
    suspend fun load() {
        for (downloadResult in lists) {
                val unzipResult = ZipUtils.extractZip(downloadResult.filePath)
                fragment.dataList.addAll(unzipResult.extractedFiles.orEmpty())
                Log.e(fragment.TAG, "observeData: ==============================" + downloadResult.filePath)
        }
    }
}

package com.dalravik.player.fragment

import android.util.Log
import com.dream.baselib.network.upload.DownloadResult
import unnamed.ZipUtils

/**
 * Extracts each downloaded zip in list order; a null extractedFiles throws instead of being
 * skipped.
 */
class DownloadResultsLoader(private val lists: List<DownloadResult>, private val fragment: VideoTwoFragment) {
    suspend fun load() {
        for (downloadResult in lists) {
                val unzipResult = ZipUtils.extractZip(downloadResult.filePath)
                fragment.videoList.addAll(unzipResult.extractedFiles!!)
                Log.e(fragment.TAG, "observeData: ==============================" + downloadResult.filePath)
        }
    }
}

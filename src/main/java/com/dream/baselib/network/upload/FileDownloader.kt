package com.dream.baselib.network.upload

import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Downloads files one after another into the app's cache ("download"), off the main thread. */
object FileDownloader {
    /** [files] pairs each url with the file name to save it under; a failed download leaves no file. */
    suspend fun downloadAll(files: List<Pair<String, String>>, onProgress: (OverallProgress) -> Any?): List<DownloadResult> {
        val dir = File(AppHolder.getContext().cacheDir, "download").apply { mkdirs() }
        val results = ArrayList<DownloadResult>()
        for ((url, name) in files) {
            val file = File(dir, name)
            val success = withContext(Dispatchers.IO) {
                try {
                    NetworkClient.retrofit.callFactory().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        if (response.isSuccessful && body != null) {
                            file.outputStream().use { body.byteStream().copyTo(it) }
                            true
                        } else false
                    }
                } catch (e: Exception) {
                    false
                }
            }
            if (!success) file.delete()
            results.add(DownloadResult(url, file.absolutePath, success))
            onProgress(OverallProgress(results.size, files.size))
        }
        return results
    }
}

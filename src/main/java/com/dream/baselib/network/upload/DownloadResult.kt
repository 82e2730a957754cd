package com.dream.baselib.network.upload

/** One finished download: where it came from, where it was saved, and whether it arrived whole. */
data class DownloadResult(val url: String, val filePath: String, val success: Boolean)

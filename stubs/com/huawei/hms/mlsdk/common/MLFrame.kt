// Stand-in for Huawei ML Kit's MLFrame (HMS SDK, not on Maven Central): holds a copy of the image file for the analyzer.
package com.huawei.hms.mlsdk.common

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

class MLFrame private constructor(val file: File) {
    companion object {
        /** Copies the image behind [uri] into the cache directory. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): MLFrame {
            val file = File.createTempFile("mlframe", null, context.cacheDir)
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return MLFrame(file)
        }
    }
}

package com.dream.baselib.utils

import android.content.Context
import java.io.File

/** Device checks used by the risk receiver. */
object RootUtils {
    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"
    )

    /** True when an su binary or Superuser app is found on the device. */
    @JvmStatic
    fun isRooted(context: Context): Boolean = suPaths.any { File(it).exists() }
}

// Stand-in for Umeng U-APM's UMCrash (native crash SDK that uploads to Umeng): writes custom logs to logcat only.
package com.umeng.umcrash

import android.util.Log

object UMCrash {
    /**
     * Umeng's SDK records this as a custom error report to upload, while this stub only prints the
     * type and message at info level.
     */
    @JvmStatic
    fun generateCustomLog(message: String?, type: String?) {
        Log.i("UMCrash", "$type: $message")
    }
}

package debug

import android.util.Log

object DebugConfig {
    const val enabled: Boolean = false
    const val debugEnabled: Boolean = false
    const val isDebug: Boolean = false

    fun log(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (enabled) Log.w(tag, msg)
    }
}

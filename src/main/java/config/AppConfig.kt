/*
 * App debug flags plus a nested DebugConfig of logging helpers, all disabled at compile time.
 */
package config

import android.util.Log

/** The app's debug switches: [debugEnabled] is on only while the app sets itself up. */
object AppConfig {
    @JvmField
    var debugEnabled: Boolean = false
    /**
     * A compile-time constant false, so code gated on it never runs.
     */
    const val isDebug: Boolean = false

    object DebugConfig {
        const val enabled: Boolean = false
        const val isDebug: Boolean = false

        fun debug(tag: String, msg: String) {
            // The nested isDebug is const false, so debug, debugError and log never write
            // anything; this object is separate from config.DebugConfig.
            if (isDebug) Log.d(tag, msg)
        }

        fun debugError(tag: String, msg: String) {
            if (isDebug) Log.e(tag, msg)
        }

        fun log(msg: String) {
            if (isDebug) Log.d("AppConfig", msg)
        }
    }
}

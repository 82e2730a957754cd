/*
 * Logs at debug level only while DebugConfig.enabled is true, which isDebug also reports.
 */
package logging

import android.util.Log
import config.DebugConfig

/** Log helper of the encryption and ad utilities. */
object UtilLog {
    fun isDebug(): Boolean = DebugConfig.enabled

    fun log(tag: String, msg: String) {
        if (isDebug()) Log.d(tag, msg)
    }
}

/*
 * Every message gets a "UriUtil: " prefix and is logged at info level only while
 * DebugConfig.enabled is true.
 */
package logging

import android.util.Log
import config.DebugConfig

/** Log helper of the URI utilities. */
object UriUtilLog {
    fun formatMessage(msg: String): String = "UriUtil: $msg"

    fun printLog(tag: String, msg: String) {
        if (DebugConfig.enabled) Log.i(tag, formatMessage(msg))
    }
}

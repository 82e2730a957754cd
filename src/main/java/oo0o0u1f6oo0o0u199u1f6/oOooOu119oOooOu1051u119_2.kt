package oo0o0u1f6oo0o0u199u1f6

import android.util.Log
import config.DebugConfig

/** Log helper of the URI utilities. */
object oOooOu119oOooOu1051u119_2 {
    fun formatMessage(msg: String): String = "UriUtil: $msg"

    fun printLog(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.i(tag, formatMessage(msg))
    }
}

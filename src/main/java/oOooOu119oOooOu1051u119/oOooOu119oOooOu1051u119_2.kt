package oOooOu119oOooOu1051u119

import android.util.Log
import config.DebugConfig

/** Log helper of the encryption and ad utilities. */
object oOooOu119oOooOu1051u119_2 {
    fun isDebug(): Boolean = DebugConfig.isDebug

    fun log(tag: String, msg: String) {
        if (isDebug()) Log.d(tag, msg)
    }
}

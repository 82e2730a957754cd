package appconfig

import android.app.Application
import android.util.Log

object DebugConfig {
    const val enabled: Boolean = false
    const val isDebug: Boolean = false
    const val logEnabled: Boolean = false

    @JvmStatic
    fun onError(app: Application) {
        if (enabled) Log.e("DebugConfig", "error in ${app.packageName}")
    }
}

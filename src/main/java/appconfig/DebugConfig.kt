package appconfig

object DebugConfig {
    const val enabled: Boolean = false
    const val isDebug: Boolean = false
    const val logEnabled: Boolean = false
}

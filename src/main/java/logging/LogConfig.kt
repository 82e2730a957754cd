package logging

object LogConfig {
    const val enabled: Boolean = false
    const val isDebug: Boolean = false
}

object LogSwitch {
    const val enabled: Boolean = false
}

object DebugConfig {
    const val isDebug: Boolean = false
}

package callback

/** The splash ad's outcome: loaded or not, and closed. */
interface SplashLoadCallback {
    fun onPermissionResult(loaded: Boolean)

    fun onAdClose()
}

/*
 * Reports whether the splash ad loaded and when it closes.
 */
package callback

/** The splash ad's outcome: loaded or not, and closed. */
interface SplashLoadCallback {
    fun onLoadResult(loaded: Boolean)

    fun onAdClose()
}

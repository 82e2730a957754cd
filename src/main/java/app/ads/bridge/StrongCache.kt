/*
 * A single hook called once setup has finished.
 */
package app.ads.bridge

/** The strong-cache role of [CallbackRouter]; its coil-backed members were cut, the setup hook stays. */
interface StrongCache {
    fun onSetupFinished()
}

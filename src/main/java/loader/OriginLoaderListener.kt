/*
 * Declared as a fun interface, so a Kotlin lambda can be passed as the listener.
 */
package loader

/** Told to load an ad network through its original loader instead of the plugin loader. */
fun interface OriginLoaderListener {
    fun useOriginLoader()
}

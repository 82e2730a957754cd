/*
 * Fixed, compile-time DEBUG flag for this package, set to false.
 */
package config

object BuildConfig {
    const val DEBUG: Boolean = false
}

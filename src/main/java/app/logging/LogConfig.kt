/*
 * Holds a constant debug flag, fixed at false at compile time.
 */
package app.logging

object LogConfig {
    const val isDebug: Boolean = false
}

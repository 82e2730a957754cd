/*
 * checkNotNull returns a non-null argument, or throws NullPointerException carrying the message.
 */
package util

/** Argument checks. */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(arg: T?, message: String): T = arg ?: throw NullPointerException(message)
}

/*
 * One mutable field, null until an error is stored in it.
 */
package util

/** A task's recorded outcome: the error it ended with, if any. */
class ExceptionRecord {
    @JvmField
    var error: Exception? = null
}

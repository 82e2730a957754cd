package util

/** A task's recorded outcome: the error it ended with, if any. */
class RecordFinalize {
    @JvmField
    var error: Exception? = null
}

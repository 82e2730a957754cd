/*
 * A single-method callback that receives a succeeded task's result, possibly null.
 */
package app.task.listener

/** Receives the result of a task that succeeded. */
fun interface OnSuccessListener {
    fun onSuccess(result: Any?)
}

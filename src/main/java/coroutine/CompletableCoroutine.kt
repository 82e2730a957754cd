/*
 * Single-method interface that completes a coroutine with a given state.
 */
package coroutine

/** A coroutine that is finished with the state its undispatched block returned. */
fun interface CompletableCoroutine {
    fun completeWithState(state: Any?): Any?
}

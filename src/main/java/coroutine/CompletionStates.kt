/*
 * A completion-state holder and helpers for coroutine results.
 */
package coroutine

/** The state of a coroutine that completed with [cause] thrown. */
class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean)

/** The marker for a coroutine that must wait, and the unboxing of a completed state. */
object CompletionStates {
    @JvmField
    val COMPLETING_WAITING_CHILDREN = Any()

    /**
     * Returns the state unchanged.
     */
    fun unboxState(state: Any?): Any? = state
}

package coroutine

/** A coroutine that is finished with the state its undispatched block returned. */
fun interface FetchWithParamsContinuation {
    fun completeWithState(state: Any?): Any?
}

/*
 * Wraps task work as Runnables for an executor: completing a TaskCompletionSource from a Callable,
 * logging a failed task's exception, or passing a succeeded task's result to its
 * OnSuccessListener, the last two under the listener's lock.
 */
package app.dispatch

import android.util.Log
import app.task.listener.OnSuccessListener
import app.task.TaskCompletionSource
import app.task.internal.CompletionListener
import app.task.internal.TaskImpl
import java.util.concurrent.Callable

/** Completes [source] with what [callable] returns or throws. */
class CallableRunnable(
    private val source: TaskCompletionSource,
    private val callable: Callable<*>,
    kind: Int,
    flag: Boolean
) : Runnable {
    override fun run() {
        try {
            // Only Exception is caught, so an Error from the callable leaves source uncompleted
            // and propagates to the running thread.
            source.setResult(callable.call())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
}

/** Reports a failed task for [listener]. */
class FailureRunnable(kind: Int, private val listener: CompletionListener, private val task: TaskImpl) : Runnable {
    override fun run() {
        synchronized(listener.lock) { Log.w("Tasks", "task failed", task.exception) }
    }
}

/** Hands a successful task's result to [listener]'s callback. */
class SuccessRunnable(kind: Int, private val listener: CompletionListener, private val task: TaskImpl) : Runnable {
    override fun run() {
        synchronized(listener.lock) { (listener.callback as OnSuccessListener).onSuccess(task.result) }
    }
}

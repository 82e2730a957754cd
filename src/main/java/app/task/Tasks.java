/*
 * Submits a Callable, wrapped in a CallableRunnable with a fresh TaskCompletionSource, to a shared
 * executor, then returns that source's TaskImpl. The task is returned before the callable has run.
 * call uses the TaskQueueWorker built with argument 3, and callOnBackground uses the thread pool.
 */
package app.task;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import app.dispatch.CallableRunnable;
import app.task.internal.TaskImpl;
import app.task.TaskQueueWorker;

public abstract class Tasks {


    public static <TResult> Task call(Callable<TResult> callable) {
        TaskQueueWorker rawExecutor = TaskExecutors.instance.serialExecutor;

        TaskCompletionSource tcs = new TaskCompletionSource();
        try {
            rawExecutor.execute(
                    new CallableRunnable(tcs, callable, 5, false)
            );
        } catch (Exception e) {
            // If submission itself throws, the task fails at once rather than staying incomplete
            // forever.
            tcs.setException(e);
        }

        return tcs.task;
    }

    public static TaskImpl callOnBackground(Callable callable) {
        ThreadPoolExecutor executor = TaskExecutors.instance.backgroundExecutor;

        TaskCompletionSource tcs = new TaskCompletionSource();
        try {
            executor.execute(
                    new CallableRunnable(tcs, callable, 5, false)
            );
        } catch (Exception e) {
            // A RejectedExecutionException from the pool lands here and fails the task.
            tcs.setException(e);
        }

        return tcs.task;
    }
}

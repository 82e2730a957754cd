/*
 * Pairs a callback with the TaskQueueWorker it runs on, and posts a FailureRunnable or a
 * SuccessRunnable there when a task completes. The constructor fixes the mode: a
 * CallbackDispatcher gives mode 0, and an OnSuccessListener gives mode 1. TaskImpl calls
 * onComplete from notifyListeners, or directly from addListener when the task is already done.
 */
package app.task.internal;

import app.task.listener.OnSuccessListener;

import app.dispatch.FailureRunnable;
import app.dispatch.SuccessRunnable;
import app.listener.CallbackDispatcher;
import app.task.TaskQueueWorker;

public final class CompletionListener {

    public final int mode;
    public final Object                 lock;
    public final Object                 callback;
    public final TaskQueueWorker executor;

    public CompletionListener(TaskQueueWorker executor, CallbackDispatcher callback) {
        this.mode = 0;
        this.lock = new Object();
        this.callback = callback;
        this.executor = executor;
    }

    public CompletionListener(TaskQueueWorker executor, OnSuccessListener callback) {
        this.mode = 1;
        this.lock = new Object();
        this.callback = callback;
        this.executor = executor;
    }

    /*****
     * Mode 0 dispatches when the task failed, any other mode when it succeeded.
     */
    public final void onComplete(TaskImpl task) {
        switch (this.mode){
            case 0: {
                // isSuccessful takes the task lock again. That works because Java monitors are
                // reentrant when notifyListeners already holds the lock.
                if (task.isSuccessful())
                    return;

                // The callback is handed to the worker rather than run inline, so it does not
                // execute on a thread that may still hold the task lock.
                executor.execute(
                        new FailureRunnable(4, this, task)
                );
                break;
            }
            default: {
                if (!task.isSuccessful())
                    return;

                executor.execute(
                        new SuccessRunnable(5, this, task)
                );
                break;
            }
        }
    }
}

/*
 * Completes its own TaskImpl exactly once, with either a result or an exception. Each setter holds
 * the task's lock, wakes threads waiting on that lock, then runs the registered listeners while
 * still holding it.
 */
package app.task;

import app.task.internal.TaskImpl;

public final class TaskCompletionSource {
    public final TaskImpl task;

    public TaskCompletionSource() {
        task = new TaskImpl();
    }

    public void setResult(Object value) {TaskImpl task = this.task;
        synchronized (task.lock) {
            // Later calls do nothing, so the first outcome wins, and notifyListeners never runs on
            // the list it has already nulled.
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = value;
            task.lock.notifyAll();
            task.notifyListeners();
        }
    }

    public final void setException(Exception exception) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
            task.lock.notifyAll();
            task.notifyListeners();
        }
    }
}

/*
 * Holds one operation's outcome under a single lock, which TaskCompletionSource also uses when it
 * writes result, exception and completed. Listeners added before completion are queued and run
 * once by notifyListeners. Listeners added afterwards run immediately on the caller's thread.
 */
package app.task.internal;

import java.util.ArrayList;

import app.task.Task;

public final class TaskImpl extends Task {

    public final Object lock = new Object();

    public Object    result;
    public Exception exception;

    public boolean completed;

    public ArrayList listeners = new ArrayList<>();

    public final boolean isSuccessful() {
        synchronized (lock) {
            // Any completed task with a null exception counts as successful, even when its result
            // is null.
            return completed && exception == null;
        }
    }

    public final void addListener(CompletionListener listener) {
        boolean complete;
        TaskImpl task = this;

        synchronized (task.lock) {
            synchronized (task.lock) {
                complete = task.completed;
            }
            // The check and the add share one lock, so a listener cannot slip in between
            // completion and notification and be missed.
            if (!complete) {
                task.listeners.add(listener);
            }
        }
        // When the task is already complete, the listener runs outside the lock.
        if (complete) {
            listener.onComplete(task);
        }
    }

    public final void notifyListeners() {
        TaskImpl task = this;
        synchronized (task.lock) {
            for (Object o : listeners) {
                CompletionListener listener = (CompletionListener) o;
                try {
                    listener.onComplete(task);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The list is discarded after its single use. Completion is guarded so this runs only
            // once.
            task.listeners = null;
        }
    }
}

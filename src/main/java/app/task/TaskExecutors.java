/*
 * Builds one shared set of executors: a thread pool sized from ExecutorConfig, a TaskQueueWorker
 * created here with argument 3, and the worker owned by ExecutorConfig's singleton.
 */
package app.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.task.internal.ExecutorConfig;
import app.task.TaskQueueWorker;

public final class TaskExecutors {
    public static final TaskExecutors instance = new TaskExecutors();

    public final ThreadPoolExecutor backgroundExecutor;
    public final  TaskQueueWorker     queuedExecutor;
    public final  TaskQueueWorker     serialExecutor;

    public TaskExecutors() {
        // With an unbounded LinkedBlockingQueue the pool never grows past corePoolSize. Extra work
        // waits in the queue instead.
        backgroundExecutor = new ThreadPoolExecutor(
                ExecutorConfig.corePoolSize, ExecutorConfig.maxPoolSize,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>()
        );
        // Core threads also exit after one idle second, so an idle pool keeps no threads alive.
        backgroundExecutor.allowCoreThreadTimeOut(true);

        serialExecutor = new TaskQueueWorker(3);
        queuedExecutor = ExecutorConfig.instance.runner;
    }

}

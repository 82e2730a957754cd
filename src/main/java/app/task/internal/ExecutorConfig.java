/*
 * Computes pool sizes from the processor count once per class load, and owns a TaskQueueWorker
 * built with argument 4.
 */
package app.task.internal;

import app.task.TaskQueueWorker;

public final class ExecutorConfig {
    public static final ExecutorConfig instance = new ExecutorConfig();

    public static final int corePoolSize;
    public static final int maxPoolSize;

    public final TaskQueueWorker runner;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        corePoolSize = processors + 1;
        // For example, 4 processors give core 5 and max 9.
        maxPoolSize = processors * 2 + 1;
    }

    public ExecutorConfig() {
        runner = new TaskQueueWorker(4);
    }
}

/*
 * Executes each submitted Runnable on a fixed pool; threads must be positive or creation throws
 * IllegalArgumentException.
 */
package app.task

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs tasks on a pool of [threads] threads, in the order they come. */
class TaskQueueWorker(threads: Int) : Executor {
    private val pool = Executors.newFixedThreadPool(threads)

    override fun execute(command: Runnable) = pool.execute(command)
}

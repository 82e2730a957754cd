package taltevex

import android.content.Context
import android.os.Process
import android.os.Process.THREAD_PRIORITY_BACKGROUND
import android.util.Log
import com.dream.baselib.utils.LogUtils
import com.brarotro.bfytb.MainActivity

// One runnable type for many deferred tasks; kind selects which one runs.
class TaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> (target as LoadAdConfigContinuation).onSuccess()

            2 -> (target as BannerAdHolder).onSuccess()

            3 -> (target as FetchSwitchContinuation).onResult()

            5 -> (target as ViewCleaner).clean()

            8 -> {
                // The lowered priority stays on the calling thread after the wrapped task returns.
                Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }



            11 -> {
                val logger = target as LogUtils

                // The outer loop keeps this consumer alive after a failed write. Interruption
                // restores the flag and ends the thread instead.
                while (true) {
                    try {
                        while (true) {
                            val msg = logger.queue.take()
                            LogUtils.writeLine(logger, msg)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    } catch (e: Exception) {
                        Log.e("LocalFileLogger", "Write to file failed", e)
                    }
                }
            }

            12 -> {
                (target as MainActivity).apply {
                    sendBroadcastMessage(1)
                    sendBroadcastMessage(2)
                    sendBroadcastMessage(3)
                    sendBroadcastMessage(4)
                }
            }

            // Kind 13 always throws NullPointerException, so run() on such an instance never
            // completes.
            13 -> throw NullPointerException()
            else -> Unit
        }
    }

    /**
     * This constructor ignores context and always selects kind 13.
     */
    constructor(context: Context, target: Any) : this(
        target,
        13
    )
}

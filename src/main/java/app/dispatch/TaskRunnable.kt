/*
 * Runs one of several deferred jobs through a single Runnable, choosing the job by the integer
 * kind and casting target to the type that job needs. Most kinds forward to one callback on the
 * target. Others draw a view, lower thread priority, drain a log queue, send broadcasts or animate
 * a popup back into place.
 */
package app.dispatch

import ad.WinNotifier
import android.content.Context
import android.os.Process
import android.os.Process.THREAD_PRIORITY_BACKGROUND
import android.util.Log
import android.view.animation.LinearInterpolator
import com.bumptech.glide.RequestHolder
import com.dream.baselib.utils.LogUtils
import com.brarotro.bfytb.MainActivity
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import app.storage.MediaContext

// One runnable type for many deferred tasks; kind selects which one runs.
class TaskRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Each branch casts target without checking it first, so a target of the wrong type for its
     * kind throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fr = target as RenderTask
                // Without a loader there is nothing to draw, so the branch returns without
                // reporting success.
                val rvl = fr.loader
                    ?: return

                // The context comes from contextRef.get(), so a null result skips both drawing and
                // the success notification.
                fr.contextRef.get()?.let {
                    fr.drawView = rvl.getDrawView(it)
                    fr.notifyRenderSuccess(fr.view.width, fr.view.height)
                }
            }

            1 -> (target as LoadAdConfigContinuation).onSuccess()

            2 -> (target as BannerAdHolder).onSuccess()

            3 -> (target as FetchSwitchContinuation).onResult()

            5 -> (target as ViewCleaner).clean()

            8 -> {
                // This lowers the priority of whichever thread executes this runnable, before it
                // delegates to the wrapped runnable.
                Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }

            10 -> {
                val rq = target as RequestHolder

                rq.lifecycle.addListener(rq)
            }

            11 -> {
                val logger = target as LogUtils

                // The outer loop restarts the consumer after any non-interrupt failure, so one
                // failed write does not stop logging, and take() blocks until a message is queued.
                while (true) {
                    try {
                        while (true) {
                            val msg = logger.queue.take()
                            LogUtils.writeLine(logger, msg)
                        }
                    } catch (e: InterruptedException) {
                        // Catching InterruptedException clears the thread's interrupt flag, so the
                        // flag is set again before the loop exits for good.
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

            13 -> throw NullPointerException()
            14 -> {
                val notifier = target as WinNotifier
                notifier.sender.sendWinNotification(notifier.cpm.toInt())
            }

            15 -> {

                ((target as MediaContext)
                    .popup as BasePopupView)
                    .let {
                        // Position, attach and bubble popups produce null, which skips the
                        // animation, and a full-screen popup whose content view has transient
                        // state is skipped too.
                        when {
                            it is PositionPopupView
                                    || it is AttachPopupView
                                    || it is BubbleAttachPopupView -> null

                            it is FullScreenPopupView ->
                                it.popupContentView.takeUnless { view -> view.hasTransientState() }

                            else -> it.popupContentView
                        }
                    }
                    ?.animate()
                    ?.translationY(0f)
                    ?.setInterpolator(LinearInterpolator())
                    ?.setDuration(100)
                    ?.start()
            }

            else -> Unit
        }
    }

    /**
     * The context argument is ignored, and the kind is always fixed at 13.
     */
    constructor(context: Context, target: Any) : this(
        target,
        13
    )
}

/*
 * Declares the objects dispatched tasks act on, told apart by kind: a render task that draws a
 * view and reports its size, completion callbacks for ad config, banner and switch fetch, a
 * cleaner, and the popup accessor on MediaContext.
 */
package app.dispatch

import android.content.Context
import android.view.View
import app.storage.MediaContext
import java.lang.ref.WeakReference

/** Kind 0: draws a view from [loader] in the context [contextRef] holds and reports the drawn view's size. */
class RenderTask(
    @JvmField val contextRef: WeakReference<Context>,
    @JvmField val loader: ViewLoader?,
    private val onRenderSuccess: (width: Int, height: Int) -> Unit
) {
    @JvmField
    var drawView: View? = null

    /**
     * Throws NullPointerException until drawView has been assigned.
     */
    val view: View
        get() = drawView!!

    fun notifyRenderSuccess(width: Int, height: Int) = onRenderSuccess(width, height)

    fun interface ViewLoader {
        fun getDrawView(context: Context): View
    }
}

/** Kind 1: told that the ad config has loaded. */
fun interface LoadAdConfigContinuation {
    fun onSuccess()
}

/** Kind 2: told that its banner ad has loaded. */
fun interface BannerAdHolder {
    fun onSuccess()
}

/** Kind 3: told that the switch fetch has finished. */
fun interface FetchSwitchContinuation {
    fun onResult()
}

/** Kind 5: clears what it holds. */
fun interface ViewCleaner {
    fun clean()
}

/** Kind 15: the popup a [MediaContext] wraps. */
val MediaContext.popup: Any
    get() = target

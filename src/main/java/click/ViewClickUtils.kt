package click

import android.os.SystemClock
import android.view.View
import com.brarotro.bfytb.R

/** Click listeners that ignore a second click on the same view within half a second. */
object ViewClickUtils {
    private const val INTERVAL_MS = 500L

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            val last = v.getTag(R.id.click_time) as Long?
            if (last == null || now - last >= INTERVAL_MS) {
                v.setTag(R.id.click_time, now)
                action(v)
            }
        }
    }

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = setOnClick(view, action)

    @JvmStatic
    fun setSafeClickListener(view: View, action: (View) -> Any?) = setOnClick(view, action)

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Any?) = setOnClick(view, action)
}

object ClickUtils {
    fun setOnClick(view: View, action: (View) -> Any?) = ViewClickUtils.setOnClick(view, action)
}

fun View.setOnClick(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

fun View.setClick(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

fun View.setClickListener(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

fun View.setOnLimitedClickListener(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

fun View.viewClick(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

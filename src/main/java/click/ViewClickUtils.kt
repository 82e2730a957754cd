/*
 * Debounces view clicks. The time of the last accepted click is stored in the view's own tag under
 * R.id.click_time, so each view keeps its own state.
 */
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
                // The time is recorded only when a click is accepted, so rejected clicks never
                // extend the half-second window.
                v.setTag(R.id.click_time, now)
                action(v)
            }
        }
    }
}

fun View.setOnClick(action: (View) -> Any?) = ViewClickUtils.setOnClick(this, action)

/*
 * Implements (View) -> Unit so it can be passed as a click lambda; any state other than VISIBLE,
 * INVISIBLE included, becomes VISIBLE.
 */
package watcher

import android.view.View

/** Shows or hides [layout] (a row's type chooser) on each click. */
class LayoutToggleListener(val layout: View, val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        layout.visibility = if (layout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

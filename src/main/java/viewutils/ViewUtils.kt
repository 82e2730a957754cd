/*
 * Colors go through Color.parseColor, which throws on an unparseable string.
 */
package viewutils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/** Gives the view a rounded solid background, darker in [pressedColor] while pressed when one is given. */
fun View.setRoundBackground(color: String, radius: Float, pressedColor: String?) {
    fun shape(value: String) = GradientDrawable().apply {
        setColor(Color.parseColor(value))
        // Converts dp to pixels: radius 8 at density 3 gives 24px corners.
        cornerRadius = radius * resources.displayMetrics.density
    }
    background = if (pressedColor == null) shape(color) else StateListDrawable().apply {
        // The pressed state goes first because a StateListDrawable uses the first state that
        // matches, and the empty set always matches.
        addState(intArrayOf(android.R.attr.state_pressed), shape(pressedColor))
        addState(intArrayOf(), shape(color))
    }
}

/*
 * Pairs a target and kind for grid row taps; ItemClickListener is a single-method interface, so a
 * lambda taking the view and position fits it.
 */
package com.dalravik.player.fragment

import android.view.View

/**
 * Row-tap listener of the picture grid, told apart by [kind]. The grid selects a row on tap itself,
 * so the picture scan (kind 27) has nothing more to do.
 */
class GridItemClickListeners(val target: Any, val kind: Int) {
    /** Row-tap listener of the video grid. */
    fun interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun onItemClick(view: View, position: Int) {
    }
}

package com.dalravik.player.fragment

import android.view.View

/**
 * Row-tap listener of the media grids, told apart by [kind]. The grids select a row on tap themselves,
 * so the picture scan (kind 27) has nothing more to do.
 */
class EmoticonsAdapterListeners(val target: Any, val kind: Int) : EmoticonsAdapterListeners.ItemClickListener {
    fun interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onItemClick(view: View, position: Int) {
    }
}

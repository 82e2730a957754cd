/*
 * Shows VideoTwoFragment's popup from a suspend step of its load.
 */
package com.dalravik.player.fragment

class ShowPopupAction(private val fragment: VideoTwoFragment) {
    suspend fun show() {
        // Does nothing when no popup view is set.
        fragment.popupView?.show()
    }
}

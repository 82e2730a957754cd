package com.dalravik.player.fragment

class DismissPopupAction(private val fragment: VideoTwoFragment) {
    suspend fun dismiss() {
        // Does nothing when no popup view is set.
        fragment.popupView?.show()
    }
}

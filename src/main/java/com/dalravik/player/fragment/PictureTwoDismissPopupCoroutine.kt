/*
 * Dismisses the fragment's popup, skipping the call when popupView is null.
 */
package com.dalravik.player.fragment

internal suspend fun PictureTwoFragment.dismissPopup() {
    popupView?.dismiss()
}

/*
 * Shows the fragment's popup, doing nothing while popupView is null.
 */
package com.dalravik.player.fragment

/**
 * 执行弹窗操作
 */
internal suspend fun PictureTwoFragment.popupAction() {
    popupView?.show()
}

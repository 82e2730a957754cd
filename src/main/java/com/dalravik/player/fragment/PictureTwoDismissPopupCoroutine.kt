package com.dalravik.player.fragment

import com.dream.baselib.base.BaseFragment

internal suspend fun BaseFragment<*>.dismissPopup() {
    // A null popupView makes this do nothing.
    popupView?.dismiss()
}

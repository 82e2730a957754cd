package com.dalravik.player.fragment

import com.dream.baselib.base.BaseFragment

/**
 * 执行弹窗操作
 */
internal suspend fun BaseFragment<*>.popupAction() {
    // A null popupView makes this do nothing.
    popupView?.show()
}

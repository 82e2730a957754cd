package com.brarotro.bfytb

import android.view.View

/**
 * Both branches finish the activity, so every clickId closes the page.
 */
class JiaoChengClickHandler(
    val jiaoChengActivity: JiaoChengActivity,
    val clickId: Int
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        when (clickId) {
            0 -> {
                val clickIndex = JiaoChengActivity.UNKNOWN_INDEX
                jiaoChengActivity.finish()
            }
            else -> {
                val clickIndex = JiaoChengActivity.UNKNOWN_INDEX
                jiaoChengActivity.finish()
            }
        }
    }
}

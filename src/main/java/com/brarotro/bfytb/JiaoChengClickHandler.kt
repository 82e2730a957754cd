package com.brarotro.bfytb

import android.view.View

/**
 * Both branches finish the activity, so every clickId closes the page.
 */
class JiaoChengClickHandler(
    val jiaoChengActivity: JiaoChengActivity,
    val clickId: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (clickId) {
            0 -> {
                jiaoChengActivity.finish()
            }
            else -> {
                jiaoChengActivity.finish()
            }
        }
    }
}

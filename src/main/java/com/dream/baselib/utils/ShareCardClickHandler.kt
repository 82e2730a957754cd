package com.dream.baselib.utils

import android.view.View
import com.brarotro.bfytb.DeferredAction
import com.brarotro.bfytb.EditorCardActivity
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding
import com.dream.common.adn.AdManager
import common.CommonUtils

/**
 * Share button of the card detail (kind 3): with "motivational_car_detail" on, the video popup
 * asks first (DeferredAction 1); otherwise the card view is captured and shared at once.
 */
class ShareCardClickHandler(val kind: Int, val target: Any, val payload: Any?) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = target as EditorCardActivity
        val binding = payload as ActivityEditorCardBinding
        if (AdManager.queryKeyState("motivational_car_detail")) {
            activity.lookVideoPopup.showPopup(binding.cancelTv)
            activity.lookVideoPopup.callback = DeferredAction(1, activity, binding)::invoke
        } else {
            CommonUtils.shareBitmap(activity, activity.captureView(binding.dialogContainer))
        }
    }
}

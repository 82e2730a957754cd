/*
 * Handles the buttons of MoreDetailsActivity. For kind 0, the last storage-permission refusal
 * time, read from MMKV, decides between a settings tip and a new permission request. The request's
 * outcome goes to CallbackDispatcher kind 13.
 */
package com.brarotro.bfytb

import android.text.format.DateUtils
import android.view.View
import app.dispatch.TargetAction
import app.listener.CallbackDispatcher
import com.dream.baselib.utils.AppPermissionHelper
import com.dream.baselib.utils.SpUtils

/**
 * MoreDetailsActivity's buttons: kind 0 saves the GIF once storage access is granted (while it is
 * still refused, a refusal within the last day points to the settings instead), any other kind
 * closes the screen.
 */
class PermissionCheckCallback(val activity: MoreDetailsActivity, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // A null MMKV or an absent key both give 0, which counts as never refused.
                val deniedTime = SpUtils.mmkv?.decodeLong("KEY_PERMISSION_DENIED_TIME", 0L) ?: 0L
                // Example: a refusal 3 hours ago while access is still missing shows the tip. A
                // refusal 25 hours ago, or no recorded refusal, asks again.
                if (!AppPermissionHelper.hasStoragePermission(activity) && deniedTime != 0L &&
                    System.currentTimeMillis() - deniedTime < DateUtils.DAY_IN_MILLIS
                ) {
                    AppPermissionHelper.showTip(
                        activity,
                        "请前往“设置”-“应用”-“聊天记录备份云同步”一“权限”-“存储权限”，开启存储权限"
                    ) {
                        TargetAction(activity, 7).invoke()
                    }
                } else {
                    // The grant result is forwarded with two empty lists.
                    AppPermissionHelper.requestPermission(activity) { granted: Boolean ->
                        CallbackDispatcher(activity, 13).onPermissionResult(granted, ArrayList<Any>(), ArrayList<Any>())
                    }
                }
            }
            else -> activity.finish()
        }
    }
}

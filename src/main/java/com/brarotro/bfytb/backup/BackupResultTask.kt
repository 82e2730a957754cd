/*
 * Final step of a backup run: it dismisses the loading popup, toasts the outcome and starts
 * TaskRunnable kind 12.
 */
package com.brarotro.bfytb.backup

import com.brarotro.bfytb.MainActivity
import common.CommonUtils
import app.dispatch.TaskRunnable

/** End of a backup run (code 0 ok, -1 failed): closes the loading popup, tells the result, refreshes every tab. */
class BackupResultTask(private val code: Int, private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.mLoadingPopup?.dismiss()
        // Any code other than 0 counts as failure.
        CommonUtils.showToastOnMainThread(activity, 0, if (code == 0) "备份成功" else "备份失败")
        TaskRunnable(target = activity, kind = 12).run()
    }
}

package com.brarotro.bfytb

import common.CommonUtils

/**
 * Dismisses the dialog first, then shows the 识别失败 toast on the main thread.
 */
fun handleIdentifyFailure(activity: ChatMessageBackupActivity) {
    activity.dialog.dismiss()
    CommonUtils.showToastOnMainThread(activity, 0, "识别失败")
}

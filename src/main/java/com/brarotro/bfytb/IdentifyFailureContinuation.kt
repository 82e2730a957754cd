package com.brarotro.bfytb

import common.CommonUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Dismisses the dialog first, then shows the 识别失败 toast on the main thread.
 */
class IdentifyFailureContinuation(
    val activity: ChatMessageBackupActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    activity.dialog.dismiss()
    CommonUtils.showToastOnMainThread(activity, 0, "识别失败")
    }
}

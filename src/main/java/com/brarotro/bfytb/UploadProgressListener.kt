package com.brarotro.bfytb

import android.util.Log
import com.brarotro.bfytb.backup.BackupResultTask
import com.dream.common.utils.ProgressListener
import kotlin.jvm.internal.Ref

class UploadProgressListener(
    val uploadedCounter: Ref.LongRef,
    val mainActivity: MainActivity
) : ProgressListener {

    override fun onProgress(delta: Long, total: Long) {
        // Each delta adds to a running count shared through Ref.LongRef, capped at total: 600 +
        // 600 of 1000 gives 1000, which is 100.0%.
        uploadedCounter.element += delta
        if (uploadedCounter.element > total) {
            uploadedCounter.element = total
        }
        // A zero total reports 0.0 instead of dividing by zero.
        val percent = if (total == 0L) 0.0
        else uploadedCounter.element.toDouble() / total.toDouble() * 100.0
        val formatted = String.format("%.1f", percent)
        Log.e(mainActivity.TAG, "上传进度：${formatted}%")
    }

    override fun onResult(code: Int) {
        mainActivity.runOnUiThread(BackupResultTask(code, mainActivity))
    }
}

package com.brarotro.bfytb

import com.dream.common.utils.ProgressListener
import kotlin.jvm.internal.Ref

/**
 * sentBytes is a Ref.LongRef, a mutable count shared by reference.
 */
class UploadArgs(
    val mainActivity: MainActivity,
    val mediaType: String,
    val sentBytes: Ref.LongRef
) : ProgressListener by UploadProgressListener(sentBytes, mainActivity) {
}

package bitmaps

import android.graphics.Bitmap
import pool.TransitionResourceReady

/** Told when a bitmap decode has read the image bounds and when it has finished. */
interface DecodeListener {
    fun onBoundsObtained()

    fun onResourceReady(resource: TransitionResourceReady, data: Bitmap?)
}

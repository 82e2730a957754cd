/*
 * Receives bitmap decode progress: once the bounds are read, then on completion with a nullable
 * bitmap.
 */
package bitmaps

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** Told when a bitmap decode has read the image bounds and when it has finished. */
interface DecodeListener {
    fun onBoundsObtained()

    fun onDecodeComplete(bitmapPool: BitmapPool, data: Bitmap?)
}

package bitmaps

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/** A bitmap together with the pool it goes back to. */
class PooledBitmapResource(@JvmField val pool: BitmapPool, @JvmField val bitmap: Bitmap)

package bitmaps

import android.graphics.Bitmap
import pool.TransitionResourceReady

/** A bitmap together with the pool it goes back to. */
class PooledBitmapResource(@JvmField val pool: TransitionResourceReady, @JvmField val bitmap: Bitmap)

package bitmaps

import android.graphics.drawable.AnimatedImageDrawable

/** A decoded animated image; [bufferCount] is how many frame buffers it is counted as holding. */
class AnimatedDrawableResource(@JvmField val drawable: AnimatedImageDrawable, @JvmField val bufferCount: Int)

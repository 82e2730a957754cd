package pool

import android.graphics.Bitmap

/** Takes bitmaps back for reuse. */
interface TransitionResourceReady {
    fun downloadAndDecode(bitmap: Bitmap)
}

/*
 * Compresses a pooled bitmap into a file, choosing PNG to keep transparency and JPEG otherwise.
 */
package bitmaps

import android.graphics.Bitmap
import imageload.LoadOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes a bitmap to a file: PNG when it has alpha, else JPEG at quality 90. */
class BitmapFileEncoder {
    fun encode(resource: PooledBitmapResource, file: File, options: LoadOptions): Boolean {
        val bitmap = resource.bitmap
        val format = if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            // Returns compress's result; an IOException, such as a file that cannot be opened,
            // yields false instead.
            FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        } catch (e: IOException) {
            false
        }
    }
}

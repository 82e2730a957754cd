/*
 * A Coil transformation that ignores the requested size; its cache key is the class name.
 */
package transform

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/** Cuts the largest centred square out of the image, for the grid's square cells. */
class CropTransformation : Transformation {
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = minOf(input.width, input.height)
        if (side == input.width && side == input.height) return input
        // Example: a 400×300 image gives side 300 and offsets x 50, y 0.
        return Bitmap.createBitmap(input, (input.width - side) / 2, (input.height - side) / 2, side, side)
    }
}

/*
 * Header callback that resizes images while they decode.
 */
package decode

import android.graphics.ImageDecoder
import imageload.LoadOptions

/** Asks the decoder for the requested size once the image header is read; sizes of 0 or less keep the original. */
class HeaderDecodedListener(
    private val width: Int,
    private val height: Int,
    @JvmField val options: LoadOptions
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Both sizes must be positive; a request of 200x0, for example, keeps the image's own
        // size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height)
        }
    }
}

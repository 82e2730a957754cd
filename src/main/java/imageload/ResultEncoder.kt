/*
 * encode writes the data to the file and reports a Boolean result; encodeMode names the form it
 * writes.
 */
package imageload

import java.io.File

/** Writes a load result to a file. */
interface ResultEncoder {
    fun encode(data: Any, file: File, options: LoadOptions): Boolean

    fun encodeMode(options: LoadOptions): EncodeMode
}

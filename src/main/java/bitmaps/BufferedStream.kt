/*
 * Holds a byte buffer and a mutable mark limit that starts at zero.
 */
package bitmaps

/** A read buffer with a mark limit; the limit may be widened to the whole buffer. */
class BufferedStream(@JvmField var buffer: ByteArray) {
    @JvmField
    var markLimit = 0
}

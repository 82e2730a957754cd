/*
 * TRANSFORMED is the only value, so every ResultEncoder.encodeMode returns it.
 */
package imageload

/** Which form of a loaded image an encoder writes to the disk cache. */
enum class EncodeMode {
    TRANSFORMED
}

package storage

/** Metadata an audio row shows: size in bytes, the dates as yyyy-MM-dd, the size as text and the duration as mm:ss. */
data class AudioInfo(
    val size: Long,
    val dateAdded: String,
    val dateModified: String,
    val sizeText: String,
    val duration: String
)

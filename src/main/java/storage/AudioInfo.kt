package storage

/** Metadata an audio row shows: size in bytes, the dates as yyyy-MM-dd and the size as text. */
data class AudioInfo(
    val size: Long,
    val dateAdded: String,
    val dateModified: String,
    val sizeText: String
)

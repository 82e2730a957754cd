package storage

/** What a scanned media row is. */
enum class FileType { IMAGE, VIDEO, AUDIO, DOCUMENT }

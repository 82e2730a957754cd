package util

/**
 * Failure results leave extractedFiles null and totalExtracted 0.
 */
data class UnzipResult(
    val success: Boolean,
    val extractedFiles: List<ExtractedFile>? = null,
    val errorMessage: String? = null,
    val totalExtracted: Int = 0
)

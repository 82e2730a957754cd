package export

/** Result of saving an exported text file: the saved path, or why it failed. */
interface ExportCallback {
    fun onSuccess(filePath: String)
    fun onErrorMessage(errorMessage: String)
}

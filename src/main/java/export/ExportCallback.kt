package export

/** Result of saving a chat record as a text file. */
interface ExportCallback {
    fun onSuccess(filePath: String)

    fun onErrorMessage(errorMessage: String)
}

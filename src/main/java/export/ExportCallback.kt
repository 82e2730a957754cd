/*
 * When given a callback, MediaHelper.saveTextFile calls exactly one of these methods per save.
 */
package export

/** The end of a text export: the saved file's path, or why it failed. */
interface ExportCallback {
    fun onSuccess(filePath: String)

    fun onErrorMessage(errorMessage: String)
}

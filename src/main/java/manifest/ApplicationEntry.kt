/*
 * Both fields are mutable and start as an empty name and requestLegacyExternalStorage false.
 */
package manifest

/** The application entry of a parsed manifest. */
class ApplicationEntry {
    var name: String = ""
    var requestLegacyExternalStorage: Boolean = false
}

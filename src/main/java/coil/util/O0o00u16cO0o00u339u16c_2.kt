package coil.util

/** The application entry of a parsed manifest. */
class O0o00u16cO0o00u339u16c_2 {
    var name: String = ""
    var requestLegacyExternalStorage: Boolean = false
}

package oO0o0u1d4oO0o0u426u1d4

/** A uses-permission entry of a parsed manifest. */
class oOoOu15eoOoOue53u15e {
    var name: String? = null
    var maxSdkVersion: Int = Int.MAX_VALUE
    var usesPermissionFlags: Int = 0
}

/** An activity entry of a parsed manifest. */
class oOooOu119oOooOu1051u119_2 {
    var name: String = ""
    var supportsPictureInPicture: Boolean = false
}

/** A service entry of a parsed manifest. */
class oOOoou15foOOooucb5u15f {
    var name: String = ""
    var permission: String? = null
}

/** A receiver entry of a parsed manifest. */
class oOooou11aoOooou44eu11a {
    var name: String = ""
    var permission: String? = null
}

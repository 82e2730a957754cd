/*
 * Mutable holders, one per manifest element, that start at defaults the parser may overwrite:
 * empty names, null permissions and no flags.
 */
package manifest

/** A uses-permission entry of a parsed manifest. */
class UsesPermissionEntry {
    var name: String? = null
    /**
     * Int.MAX_VALUE leaves the entry without an upper SDK bound until one is set.
     */
    var maxSdkVersion: Int = Int.MAX_VALUE
    var usesPermissionFlags: Int = 0
}

/** An activity entry of a parsed manifest. */
class ActivityEntry {
    var name: String = ""
    var supportsPictureInPicture: Boolean = false
}

/** A service entry of a parsed manifest. */
class ServiceEntry {
    var name: String = ""
    var permission: String? = null
}

/** A receiver entry of a parsed manifest. */
class ReceiverEntry {
    var name: String = ""
    var permission: String? = null
}

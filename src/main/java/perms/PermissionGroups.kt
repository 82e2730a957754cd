/*
 * A read-only set of names; @JvmField makes it a static field for Java, and checks against it are
 * set lookups.
 */
package perms

/** Permissions that are not granted through the ordinary runtime dialog alone. */
object PermissionGroups {
    @JvmField
    val special = setOf(
        "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.WRITE_SETTINGS",
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.POST_NOTIFICATIONS"
    )
}

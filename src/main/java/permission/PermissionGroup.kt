/*
 * of() copies the array into a new list, so later changes to the array don't reach the group.
 */
package permission

import com.hjq.permissions.permission.base.IPermission

/** The permissions asked for together in one request. */
class PermissionGroup(val permissions: List<IPermission>) {
    companion object {
        fun of(permissions: Array<IPermission>) = PermissionGroup(permissions.toList())
    }
}

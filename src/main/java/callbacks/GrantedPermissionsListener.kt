/*
 * Declares the single callback that a permission request reports through once its result is known.
 */
package callbacks

import com.hjq.permissions.permission.base.IPermission

/** The granted permissions of a request, and whether all that were asked for were granted. */
interface GrantedPermissionsListener {
    fun onPermissionsResult(granted: ArrayList<IPermission>, isAll: Boolean)
}

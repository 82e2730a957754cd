/*
 * Maps the group's permissions to their names, in order, and passes them with the callback to
 * AppPermissionHelper.request, returning whatever it returns.
 */
package permission

import androidx.fragment.app.FragmentActivity
import com.dream.baselib.utils.AppPermissionHelper
import listener.OnPermissionCallback

/** Starts a permission request for a group. */
object PermissionRequester {
    fun request(activity: FragmentActivity, group: PermissionGroup, callback: OnPermissionCallback) =
        AppPermissionHelper.request(activity, group.permissions.map { it.permissionName }, callback)
}

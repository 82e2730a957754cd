package coil

import androidx.fragment.app.FragmentActivity
import com.dream.baselib.utils.AppPermissionHelper
import listener.OnPermissionCallback
import permission.PermissionGroup

/** Starts a permission request for a group. */
object oOooou11aoOooou44eu11a {
    fun `O000oŠO000o͗Š`(activity: FragmentActivity, group: PermissionGroup, callback: OnPermissionCallback) =
        AppPermissionHelper.request(activity, group.permissions.map { it.permissionName }, callback)
}

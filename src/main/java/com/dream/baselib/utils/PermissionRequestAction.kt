/*
 * Acts as a no-argument function that, when invoked, requests a single permission through
 * PermissionRequester, with the tag and callback wrapped in a PermissionCallback.
 */
package com.dream.baselib.utils

import androidx.fragment.app.FragmentActivity
import permission.PermissionRequester
import com.hjq.permissions.permission.base.IPermission
import com.orhanobut.logger.Logger
import config.DebugConfig
import permission.PermissionGroup

class PermissionRequestAction(
        @JvmField val activity: FragmentActivity?,
        @JvmField val permission: IPermission,
        @JvmField val tag: String,
        @JvmField val callback: (granted: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // With a null activity no request is made and the callback is never called, though the
        // debug log below still runs.
        activity?.let {
            val permissionCallback = PermissionCallback(tag, callback)
            PermissionRequester.request(it, PermissionGroup.of(arrayOf(permission)), permissionCallback)
        }
        if (DebugConfig.enabled) {
            Logger.t("PermissionUtils").d("requestPermission: startPermissionActivity ")
        }
    }
}

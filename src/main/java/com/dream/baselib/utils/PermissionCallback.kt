/*
 * Handles permission results for one tag. On grant it stores 0 under the tag in SpUtils and
 * reports the outcome to the callback. The two-argument denial stores the current time instead and
 * never calls back. The no-argument onDenied only logs.
 */
package com.dream.baselib.utils

import android.util.Log
import com.orhanobut.logger.Logger
import config.DebugConfig
import listener.OnPermissionCallback
import listener.OnPermissionListener

class PermissionCallback(
    @JvmField val tag: String,
    @JvmField val callback: (granted: Boolean) -> Unit
) :
    OnPermissionListener, OnPermissionCallback {
    override fun onDenied() {
        Log.d("PermissionUtils", "onDenied: startPermissionActivity onDenied")
    }

    override fun onDenied(permissions: ArrayList<String>, neverAsk: Boolean) {
        if (DebugConfig.enabled) {
            Logger.t("PermissionUtils").d("onDenied: $neverAsk ")
        }
        SpUtils.put(tag, System.currentTimeMillis())
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        if (DebugConfig.enabled) {
            Logger.t("PermissionUtils").d("onGranted: $permissions $allGranted ")
        }

        // allGranted can be false for a partial grant, yet the tag is still reset to 0 and the
        // callback receives false.
        SpUtils.put(tag, 0)
        callback(allGranted)
    }

    override fun onGranted() {
        Log.d("PermissionUtils", "onGranted: startPermissionActivity onGranted")
        SpUtils.put(tag, 0)
        callback(true)
    }
}

/*
 * Carries one permission request: the requesting activity or fragment, two permission sets and
 * several mutable string sets. onResult joins the two sets and hands them, with the activity, to a
 * CallbackRouter, which reports to the given callback.
 */
package com.brarotro.bfytb.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.bridge.CallbackRouter
import callback.PermissionRequestCallback

/** A permission request built by [CallbackRouter.createPermissionRequest]: who asks, for which permissions, and its result sets. */
class PermissionRequest {
    @JvmField
    var `oOoOŞoOoO๓Ş` = 0
    lateinit var `O0OOoŨO0OOoચŨ`: MutableSet<String>
    lateinit var `O0Oo0ũO0Oo0ಒũ`: MutableSet<String>
    lateinit var `O0OooūO0Oooېū`: MutableSet<String>
    lateinit var `O0o00ŬO0o00̹Ŭ`: MutableSet<String>
    lateinit var `O0o0oůO0o0oͻů`: MutableSet<String>
    lateinit var `O0oO0űO0oO0ƙű`: MutableSet<String>
    lateinit var `O0oOOŲO0oOOࢲŲ`: MutableSet<String>
    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var fragment: Fragment? = null

    /** The ordinary permissions. */
    lateinit var normalPermissions: Set<String>

    /** The special permissions (see perms.PermissionGroups). */
    lateinit var specialPermissions: Set<String>

    /** Asks the activity for all the permissions (kind 22 of [CallbackRouter]) and tells [callback] the result. */
    fun onResult(callback: PermissionRequestCallback) {
        // Set plus set keeps the normal permissions first and drops any name found in both, so a
        // shared name is requested once. Both lateinit sets must be assigned before this call or
        // it throws UninitializedPropertyAccessException.
        val permissions = normalPermissions + specialPermissions
        CallbackRouter(22, activity, permissions.toList()).onResult(callback)
    }
}

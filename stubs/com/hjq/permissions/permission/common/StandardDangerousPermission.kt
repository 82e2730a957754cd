// Stand-in for XXPermissions' StandardDangerousPermission: a runtime permission given by name.
package com.hjq.permissions.permission.common

import com.hjq.permissions.permission.base.NamedPermission

class StandardDangerousPermission(
    permissionName: String,
    private val permissionGroup: String?,
    private val fromAndroidVersion: Int
) : NamedPermission(permissionName)

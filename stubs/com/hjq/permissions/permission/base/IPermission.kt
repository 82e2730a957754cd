// Stand-in for XXPermissions' IPermission: a permission named by its Android permission string.
package com.hjq.permissions.permission.base

interface IPermission {
    val permissionName: String
}

abstract class NamedPermission(override val permissionName: String) : IPermission {
    override fun equals(other: Any?): Boolean = other is IPermission && other.permissionName == permissionName
    override fun hashCode(): Int = permissionName.hashCode()
    override fun toString(): String = permissionName
}

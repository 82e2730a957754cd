/*
 * Links permission steps into a singly linked chain, where a null next ends the chain.
 */
package com.brarotro.bfytb.permission

/** A task in a chain of permission steps; [next] is the next task. */
class PermissionTask {
    @JvmField
    var next: PermissionTask? = null
}

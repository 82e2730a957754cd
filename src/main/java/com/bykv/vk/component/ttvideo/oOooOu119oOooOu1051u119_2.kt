package com.bykv.vk.component.ttvideo

import java.io.File

/** File checks of the backup copy step. */
object oOooOu119oOooOu1051u119_2 {
    /** Whether [path] names a file this app can read directly. */
    @JvmStatic
    fun OoOO0ƏOoOO0ҞƏ(path: String): Boolean = File(path).let { it.isFile && it.canRead() }
}

package com.brarotro.bfytb.utils.file

import java.io.File

/** File checks of the backup copy step. */
object FileChecks {
    /** Whether [path] names a file this app can read directly. */
    @JvmStatic
    fun isReadableFile(path: String): Boolean = File(path).let { it.isFile && it.canRead() }
}

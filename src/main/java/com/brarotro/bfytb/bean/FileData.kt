/*
 * Plain data holder for the backup file list. It is not Parcelable, and every Item field defaults
 * to 0 or "".
 */
package com.brarotro.bfytb.bean

/** The uploaded backup files, each with the address it can be downloaded from. */
data class FileData(val list: List<Item> = emptyList()) {
    data class Item(
        val id: Int = 0,
        val type: String = "",
        val fileName: String = "",
        val ossFileName: String = "",
        val length: String = "",
        val url: String = "",
    )
}

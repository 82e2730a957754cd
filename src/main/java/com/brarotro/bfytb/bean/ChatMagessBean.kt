/*
 * A Parcelable chat record whose null strings become "", so readers never meet null. CREATOR comes
 * from BeanCreator(2).
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One backed-up chat record; select is the row's check state in edit mode. */
class ChatMagessBean(
    id: String? = "",
    contact: String? = "",
    content: String? = "",
    url: String? = "",
    backupDate: String? = "",
    var select: Boolean = false,
) : Parcelable {
    val id: String = id ?: ""
    val contact: String = contact ?: ""
    val content: String = content ?: ""
    val url: String = url ?: ""
    val backupDate: String = backupDate ?: ""

    override fun describeContents() = 0

    /**
     * The field order here is the order the reader behind CREATOR must read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contact)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeString(backupDate)
        // select travels as an int, 1 for true and 0 for false.
        dest.writeInt(if (select) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(2) as Parcelable.Creator<ChatMagessBean>
    }
}

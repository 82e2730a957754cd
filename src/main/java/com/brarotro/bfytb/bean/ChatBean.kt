/*
 * A Parcelable holding a url prefix and a list of chat records. CREATOR comes from BeanCreator(1).
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** Chat backups from the server; prefix is put before each record's url. */
class ChatBean(prefix: String? = "", val list: List<ChatMagessBean> = emptyList()) : Parcelable {
    /**
     * A null prefix becomes "".
     */
    val prefix: String = prefix ?: ""

    override fun describeContents() = 0

    /**
     * Written as prefix then list; the reader behind CREATOR must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeBeanList(list, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(1) as Parcelable.Creator<ChatBean>
    }
}

package com.brarotro.bfytb.bean

import android.os.Parcel
import android.os.Parcelable

/** Chat backups from the server; prefix is put before each record's url. */
class ChatBean(prefix: String? = "", val list: List<ChatMagessBean> = emptyList()) : Parcelable {
    val prefix: String = prefix ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeBeanList(list, flags)
    }

    companion object CREATOR : Parcelable.Creator<ChatBean> {
        override fun createFromParcel(parcel: Parcel) = ChatBean(parcel.readString(), parcel.readBeanList(ChatMagessBean))
        override fun newArray(size: Int) = arrayOfNulls<ChatBean>(size)
    }
}

package com.brarotro.bfytb.bean

import android.os.Parcel
import android.os.Parcelable

/** The emoticon packages of one category; prefix is put before each image url. */
class EmoBean(val packages: List<Packages> = emptyList(), prefix: String? = "") : Parcelable {
    val prefix: String = prefix ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBeanList(packages, flags)
        dest.writeString(prefix)
    }

    companion object CREATOR : Parcelable.Creator<EmoBean> {
        override fun createFromParcel(parcel: Parcel) = EmoBean(parcel.readBeanList(Packages), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<EmoBean>(size)
    }
}

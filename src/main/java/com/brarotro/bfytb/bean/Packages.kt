package com.brarotro.bfytb.bean

import android.os.Parcel
import android.os.Parcelable

/** One emoticon package of category typeId. */
class Packages(val contents: List<Contents> = emptyList(), val id: Int = 0, name: String? = "", val typeId: Int = 0) : Parcelable {
    val name: String = name ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBeanList(contents, flags)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(typeId)
    }

    companion object CREATOR : Parcelable.Creator<Packages> {
        override fun createFromParcel(parcel: Parcel) = Packages(parcel.readBeanList(Contents), parcel.readInt(), parcel.readString(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<Packages>(size)
    }
}

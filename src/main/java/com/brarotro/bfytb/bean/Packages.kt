/*
 * Holds one emoticon package, made of its content list, id, name and category typeId, and writes
 * them to a Parcel in that order.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One emoticon package of category typeId. */
class Packages(val contents: List<Contents> = emptyList(), val id: Int = 0, name: String? = "", val typeId: Int = 0) : Parcelable {
    val name: String = name ?: ""

    override fun describeContents() = 0

    /**
     * The contents list is written first, so its count and rows come before id, name and typeId in
     * the Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBeanList(contents, flags)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(typeId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(8) as Parcelable.Creator<Packages>
    }
}

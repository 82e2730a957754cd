/*
 * Holds one emoticon category with its id, name and packages, written to a Parcel as id, name,
 * then the package list.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One emoticon category (a tab). */
class Top(val id: Int = 0, name: String? = "", val packages: List<Packages> = emptyList()) : Parcelable {
    val name: String = name ?: ""

    override fun describeContents() = 0

    /**
     * Top nests Packages, which nest their contents, so this one call writes the whole tree depth
     * first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeBeanList(packages, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(10) as Parcelable.Creator<Top>
    }
}

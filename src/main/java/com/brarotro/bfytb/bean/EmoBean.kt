/*
 * Holds one category's emoticon packages and the url prefix. It writes them to a Parcel as the
 * package list first, then the prefix.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** The emoticon packages of one category; prefix is put before each image url. */
class EmoBean(val packages: List<Packages> = emptyList(), prefix: String? = "") : Parcelable {
    val prefix: String = prefix ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list goes first, so a reader must consume the count and every package before it
        // reaches prefix.
        dest.writeBeanList(packages, flags)
        dest.writeString(prefix)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(6) as Parcelable.Creator<EmoBean>
    }
}

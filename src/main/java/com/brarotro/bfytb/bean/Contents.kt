/*
 * A Parcelable emoticon entry with a null url stored as "". CREATOR comes from BeanCreator(4).
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One emoticon image of a package; url is relative to the prefix of the response. */
class Contents(val id: Int = 0, val packageId: Int = 0, url: String? = "") : Parcelable {
    val url: String = url ?: ""

    override fun describeContents() = 0

    /**
     * Written as id, packageId, url; the reader must read them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(packageId)
        dest.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(4) as Parcelable.Creator<Contents>
    }
}

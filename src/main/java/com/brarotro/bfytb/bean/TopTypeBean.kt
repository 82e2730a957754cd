/*
 * Root of the category tree, holding the url prefix and the list of Top categories. The prefix is
 * written to the Parcel first.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** The emoticon categories; prefix is put before each image url. */
class TopTypeBean(prefix: String? = "", val top: List<Top> = emptyList()) : Parcelable {
    val prefix: String = prefix ?: ""

    override fun describeContents() = 0

    /**
     * Unlike EmoBean, the prefix comes before the list here, so the two Parcel layouts are not
     * interchangeable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeBeanList(top, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(11) as Parcelable.Creator<TopTypeBean>
    }
}

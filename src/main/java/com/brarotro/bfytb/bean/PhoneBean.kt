/*
 * Carries one phone entry as two strings and writes it to a Parcel as type, then number. The
 * CREATOR has to read them back in that same order.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One phone row of a business card: its kind (mType) and the number (mContext). */
class PhoneBean(mType: String? = "", mContext: String? = "") : Parcelable {
    /**
     * A null argument becomes "", so neither field is ever null and writeToParcel never writes a
     * null string.
     */
    var mType: String = mType ?: ""
    var mContext: String = mContext ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mType)
        dest.writeString(mContext)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(9) as Parcelable.Creator<PhoneBean>
    }
}

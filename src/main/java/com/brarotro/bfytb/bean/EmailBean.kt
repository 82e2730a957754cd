/*
 * Carries one e-mail entry as two strings and writes it to a Parcel as type, then address. The
 * CREATOR has to read them back in that same order.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One e-mail row of a business card: its kind (mType) and the address (mContext). */
class EmailBean(mType: String? = "", mContext: String? = "") : Parcelable {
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
        val CREATOR = BeanCreator(5) as Parcelable.Creator<EmailBean>
    }
}

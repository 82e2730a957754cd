/*
 * Holds one business card: four strings and three nested lists of phone, e-mail and company rows.
 * They are written to a Parcel in constructor order.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** A saved business card; uId identifies it, picHeand is its picture uri ("" for none). */
class MyBusinessCardBean(
    uId: String? = "",
    picHeand: String? = "",
    name: String? = "",
    remarks: String? = "",
    var phone: List<PhoneBean> = emptyList(),
    var email: List<EmailBean> = emptyList(),
    var company: List<CompanyBean> = emptyList(),
) : Parcelable {
    /**
     * uId is a val while the other strings are vars, so a card keeps its identity while its
     * contents are edited. Null arguments become "".
     */
    val uId: String = uId ?: ""
    var picHeand: String = picHeand ?: ""
    var name: String = name ?: ""
    var remarks: String = remarks ?: ""

    override fun describeContents() = 0

    /**
     * This order is the Parcel layout: four strings, then the phone, e-mail and company lists,
     * each written as a count followed by its rows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uId)
        dest.writeString(picHeand)
        dest.writeString(name)
        dest.writeString(remarks)
        dest.writeBeanList(phone, flags)
        dest.writeBeanList(email, flags)
        dest.writeBeanList(company, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(7) as Parcelable.Creator<MyBusinessCardBean>
    }
}

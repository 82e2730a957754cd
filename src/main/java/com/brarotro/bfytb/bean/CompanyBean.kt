package com.brarotro.bfytb.bean

import android.os.Parcel
import android.os.Parcelable

/** One company row of a business card: company name, address and position (zhiwei). */
class CompanyBean(company: String? = "", address: String? = "", zhiwei: String? = "") : Parcelable {
    var company: String = company ?: ""
    var address: String = address ?: ""
    var zhiwei: String = zhiwei ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company)
        dest.writeString(address)
        dest.writeString(zhiwei)
    }

    companion object CREATOR : Parcelable.Creator<CompanyBean> {
        override fun createFromParcel(parcel: Parcel) = CompanyBean(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<CompanyBean>(size)
    }
}

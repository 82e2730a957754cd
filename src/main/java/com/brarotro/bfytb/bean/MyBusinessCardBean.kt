package com.brarotro.bfytb.bean

import android.os.Parcel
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
    val uId: String = uId ?: ""
    val picHeand: String = picHeand ?: ""
    var name: String = name ?: ""
    var remarks: String = remarks ?: ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uId)
        dest.writeString(picHeand)
        dest.writeString(name)
        dest.writeString(remarks)
        dest.writeBeanList(phone, flags)
        dest.writeBeanList(email, flags)
        dest.writeBeanList(company, flags)
    }

    companion object CREATOR : Parcelable.Creator<MyBusinessCardBean> {
        override fun createFromParcel(parcel: Parcel) = MyBusinessCardBean(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readBeanList(PhoneBean), parcel.readBeanList(EmailBean), parcel.readBeanList(CompanyBean)
        )
        override fun newArray(size: Int) = arrayOfNulls<MyBusinessCardBean>(size)
    }
}

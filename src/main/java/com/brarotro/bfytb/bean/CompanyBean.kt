/*
 * A Parcelable company row whose null strings become "". CREATOR comes from BeanCreator(3).
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import app.ads.bridge.BeanCreator
import android.os.Parcelable

/** One company row of a business card: company name, address and position (zhiwei). */
class CompanyBean(company: String? = "", address: String? = "", zhiwei: String? = "") : Parcelable {
    /**
     * These are vars, so an editor can change them after construction.
     */
    var company: String = company ?: ""
    var address: String = address ?: ""
    var zhiwei: String = zhiwei ?: ""

    override fun describeContents() = 0

    /**
     * Written as company, address, zhiwei; the reader must keep this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(company)
        dest.writeString(address)
        dest.writeString(zhiwei)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = BeanCreator(3) as Parcelable.Creator<CompanyBean>
    }
}

/*
 * Shared helper that every list-holding bean here calls from writeToParcel.
 */
package com.brarotro.bfytb.bean

import android.os.Parcel
import android.os.Parcelable

/** A nested list is a count followed by each element in its own layout, as BeanCreator reads it. */
internal fun Parcel.writeBeanList(list: List<Parcelable>, flags: Int) {
    // An empty list writes only the count 0.
    writeInt(list.size)
    list.forEach { it.writeToParcel(this, flags) }
}

package androidx.collection

import android.util.Log

/** Debug log of a received value. */
object oOooOu119oOooOu1051u119_2 {
    @JvmStatic
    fun OoO0oƋOoO0oǯƋ(value: Int, prefix: String, tag: String) {
        Log.d(tag, prefix + value)
    }
}

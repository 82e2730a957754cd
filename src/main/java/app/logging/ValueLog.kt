/*
 * Writes prefix followed by the integer to the debug log under tag.
 */
package app.logging

import android.util.Log

/** Debug log of a received value. */
object ValueLog {
    @JvmStatic
    fun log(value: Int, prefix: String, tag: String) {
        Log.d(tag, prefix + value)
    }
}

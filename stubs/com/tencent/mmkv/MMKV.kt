// Stand-in for Tencent MMKV (native key-value store): keeps the values in a SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())
    fun encode(key: String, value: Long): Boolean = put(key, value.toString())
    fun encode(key: String, value: Double): Boolean = put(key, value.toString())
    fun encode(key: String, value: String?): Boolean = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getString(key, null)?.toBooleanStrictOrNull() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int =
        prefs.getString(key, null)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long = 0L): Long =
        prefs.getString(key, null)?.toLongOrNull() ?: defaultValue

    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        prefs.getString(key, null)?.toDoubleOrNull() ?: defaultValue

    fun decodeString(key: String, defaultValue: String? = null): String? =
        if (prefs.contains(key)) prefs.getString(key, null) else defaultValue

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    private fun put(key: String, value: String?): Boolean {
        prefs.edit().putString(key, value).apply()
        // Always true here, because apply() reports nothing back, while MMKV reports whether the
        // write succeeded.
        return true
    }

    companion object {
        private var appContext: Context? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context) {
            val app = context.applicationContext ?: context
            if (app !== appContext) default = null
            appContext = app
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val context = checkNotNull(appContext) { "MMKV.initialize() was not called" }
            return default ?: MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)).also { default = it }
        }
    }
}

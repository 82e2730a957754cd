package com.dream.baselib.utils

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's key-value store over MMKV, which App sets up first.
 */
object SpUtils {
    @JvmStatic
    var mmkv: MMKV? = null

    fun put(key: String, value: Any) {
        val store = mmkv ?: return
        when (value) {
            is Boolean -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Double -> store.encode(key, value)
            else -> store.encode(key, value.toString())
        }
    }

    @JvmStatic
    fun getString(key: String): String = mmkv?.decodeString(key, "") ?: ""

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv?.decodeBool(key, defaultValue) ?: defaultValue

    fun getDouble(key: String, defaultValue: Double): Double = mmkv?.decodeDouble(key, defaultValue) ?: defaultValue

    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether [timestamp] lies before 23:59:59 of its own day. */
    fun isBeforeCutoff(timestamp: Long): Boolean {
        val cutoff = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        return timestamp < cutoff.timeInMillis
    }

    fun formatTime(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
}

package com.dream.baselib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson for the lists and records the app stores as JSON.
 */
object JsonUtils {
    val gson: Lazy<Gson> = lazy { Gson() }

    fun toJson(value: Any?): String = gson.value.toJson(value)

    /** Reads a JSON array of [clazz] items. */
    fun <T> fromJson(json: String, clazz: Class<T>): MutableList<T> =
        gson.value.fromJson(json, TypeToken.getParameterized(MutableList::class.java, clazz).type) ?: mutableListOf()

    fun <T> fromJsonList(json: String, clazz: Class<T>): MutableList<T> = fromJson(json, clazz)

    fun <T> parseList(json: String, clazz: Class<T>): MutableList<T> = fromJson(json, clazz)

    fun <T> decodeList(json: String, clazz: Class<T>): MutableList<T> = fromJson(json, clazz)

    /** Like [parseList], but a malformed text gives an empty list. */
    fun <T> parseListSafe(json: String, clazz: Class<T>): MutableList<T> =
        try {
            fromJson(json, clazz)
        } catch (e: Exception) {
            mutableListOf()
        }
}

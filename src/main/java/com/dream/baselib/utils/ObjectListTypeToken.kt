/*
 * Captures the generic type MutableList<Any?> for Gson, which erasure would otherwise lose.
 */
package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken: TypeToken<MutableList<Any?>>() {

}

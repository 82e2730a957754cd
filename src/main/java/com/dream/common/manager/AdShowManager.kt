/*
 * Counts ad shows per type in persisted storage, and declares a suspend task interface.
 */
package com.dream.common.manager

import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdConfig.AdType

/** Counts the ads shown per format, kept across starts. */
object AdShowManager {
    fun recordShow(adType: AdType) {
        val key = "ad_show_count_${adType.type}"
        // The stored count (0 if absent or if mmkv is null) is raised by one, so 3 becomes 4.
        SpUtils.put(key, (SpUtils.mmkv?.decodeInt(key, 0) ?: 0) + 1)
    }
}

/** A piece of work run in a coroutine. */
interface TaskExt {
    suspend fun execute()
}

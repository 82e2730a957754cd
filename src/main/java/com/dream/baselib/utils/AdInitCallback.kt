/*
 * Bridges a Boolean callback to a suspended coroutine, storing the result in AdManager.adInit.
 */
package com.dream.baselib.utils

import com.dream.common.adn.AdManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// 协程仍处于活动状态时标记广告已初始化并恢复协程
class AdInitCallback(private val continuation: CancellableContinuation<Boolean>) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Cancelled or already resumed continuations are skipped, leaving adInit unchanged.
        if (continuation.isActive) {
            AdManager.adInit = result
            continuation.resume(result)
        }
    }
}

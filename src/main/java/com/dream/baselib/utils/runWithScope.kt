/*
 * Runs the block in the receiver scope and discards its result.
 */
package com.dream.baselib.utils

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程作用域中运行代码
 */
suspend fun CoroutineScope.runWithScope(block: suspend CoroutineScope.() -> Any?) {
    block.invoke(this)
}

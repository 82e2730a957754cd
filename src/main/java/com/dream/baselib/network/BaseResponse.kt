package com.dream.baselib.network

/**
 * The server's envelope: [code] 200 means success, and [data] holds the answer.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean get() = code == 200
}

package com.dream.baselib.network

data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)

package com.dream.baselib.network

import java.io.IOException
import retrofit2.Response

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val message: String?) : ApiResult<Nothing>()
}

class NetworkException(message: String?, cause: Throwable? = null) : IOException(message, cause)

/**
 * Runs one call and turns its HTTP status and envelope into an [ApiResult]; a failed transport
 * becomes an [ApiResult.Error] too. [throwOnFailure] rethrows it as a [NetworkException] instead.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(
    throwOnFailure: Boolean,
    block: suspend () -> Response<BaseResponse<T>>
): ApiResult<T> {
    val response = try {
        block()
    } catch (e: IOException) {
        if (throwOnFailure) throw NetworkException(e.message, e)
        return ApiResult.Error(e.message ?: "网络请求失败")
    }
    val body = response.body()
    return when {
        !response.isSuccessful -> ApiResult.Error("HTTP ${response.code()}")
        body == null -> ApiResult.Error("空响应")
        !body.isSuccess -> ApiResult.Error(body.msg)
        else -> ApiResult.Success((body.data ?: "") as T)
    }
}

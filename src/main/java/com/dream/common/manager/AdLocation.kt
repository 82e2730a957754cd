package com.dream.common.manager

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.NetworkException
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.AdLocationResponse

/** The ad placement ids from the server; a failed call throws [NetworkException]. */
suspend fun fetchAdLocation(): AdLocationResponse =
    when (val result = safeApiCall(true) { ApiManager.apiService.getAdLocation() }) {
        is ApiResult.Success -> result.data
        is ApiResult.Error -> throw NetworkException(result.message)
    }

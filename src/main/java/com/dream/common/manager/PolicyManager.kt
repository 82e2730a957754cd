/*
 * Fetches the policy links from the server and routes success or failure to two ValueCallback
 * dispatches.
 */
package com.dream.common.manager

import app.dispatch.ValueCallback
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall

/** Loads the privacy policy and user agreement links; without the server the saved copy is used. */
object PolicyManager {
    suspend fun fetchPolicyLinks() {
        // Success passes the response data to ValueCallback(6); an error passes its message, or an
        // empty string, to ValueCallback(7).
        when (val result = safeApiCall(false) { ApiManager.apiService.getPolicyLinks() }) {
            is ApiResult.Success -> ValueCallback(6)(result.data)
            is ApiResult.Error -> ValueCallback(7)(result.message ?: "")
        }
    }
}

package com.dream.common.manager

import androidx.room.O0OOou168O0OOoua9au168_2
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall

/** Loads the privacy policy and user agreement links; without the server the saved copy is used. */
object PolicyManager {
    suspend fun fetchPolicyLinks() {
        when (val result = safeApiCall(false) { ApiManager.apiService.getPolicyLinks() }) {
            is ApiResult.Success -> O0OOou168O0OOoua9au168_2(6)(result.data)
            is ApiResult.Error -> O0OOou168O0OOoua9au168_2(7)(result.message ?: "")
        }
    }
}

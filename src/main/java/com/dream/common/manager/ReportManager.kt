package com.dream.common.manager

import androidx.room.O0OOou168O0OOoua9au168_2
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.RiskRequest

/** Sends the risk and earnings reports. */
class ReportManager {
    suspend fun reportRisk(request: RiskRequest): Boolean =
        safeApiCall(false) { ApiManager.apiService.reportRisk(request) } is ApiResult.Success

    suspend fun uploadEarnings(request: EarningsInfoRequest) {
        val result = safeApiCall(false) { ApiManager.apiService.uploadEarnings(request) }
        if (result is ApiResult.Error) O0OOou168O0OOoua9au168_2(5)(result.message ?: "")
    }

    companion object {
        val shared = ReportManager()
    }
}

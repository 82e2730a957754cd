/*
 * Reporting facade over the common API: risk and earnings reports go out through safeApiCall.
 * Behaviour reports are sent too, and their answer is cached in shared preferences. Use the shared
 * instance.
 */
package com.dream.common.manager

import app.dispatch.ValueCallback
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.RiskRequest

/** Sends the risk, earnings and behaviour reports. */
class ReportManager {
    suspend fun reportRisk(request: RiskRequest): Boolean =
        safeApiCall(false) { ApiManager.apiService.reportRisk(request) } is ApiResult.Success

    suspend fun uploadEarnings(request: EarningsInfoRequest) {
        val result = safeApiCall(false) { ApiManager.apiService.uploadEarnings(request) }
        // Only failures are passed on, with an empty string for a null message. Success does
        // nothing here.
        if (result is ApiResult.Error) ValueCallback(5)(result.message ?: "")
    }

    /**
     * The answer (null when the call failed) carries the report targets; it is kept in "BEHAVIOR",
     * where the LTV checks read them.
     */
    suspend fun sendBehavior(request: BehaviorRequest): BehaviorResponse? {
        val response = (safeApiCall(false) { ApiManager.apiService.sendBehavior(request) } as? ApiResult.Success)?.data
        // The answer is saved only when it has tracks. An answer without them, or a failed call,
        // leaves the earlier stored copy in place.
        if (response?.tracks != null) {
            // apply writes asynchronously, so the method returns without waiting for the disk
            // write.
            AppUtils.sharedPreferences.edit().putString("BEHAVIOR", JsonUtils.toJson(response)).apply()
        }
        return response
    }

    companion object {
        /**
         * Single instance that RiskManager also delegates to.
         */
        val shared = ReportManager()
    }
}

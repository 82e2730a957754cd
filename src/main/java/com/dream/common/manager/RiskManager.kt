/*
 * Reads server feature switches and forwards risk reports to ReportManager.
 */
package com.dream.common.manager

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.RiskRequest

/** The server's feature switches and the risk report. */
class RiskManager {
    /** Whether the named switch is on; off when the server can't be reached. */
    suspend fun fetchSwitch(name: String): Boolean =
        (safeApiCall(false) { ApiManager.apiService.fetchSwitch(name) } as? ApiResult.Success)?.data ?: false

    /**
     * Delegates to ReportManager.shared, so the result is true only on a successful call.
     */
    suspend fun reportRisk(request: RiskRequest): Boolean = ReportManager.shared.reportRisk(request)

    companion object {
        // Process-wide instance.
        val shared = RiskManager()
    }
}

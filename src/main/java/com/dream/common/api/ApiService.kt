package com.dream.common.api

import com.dream.baselib.network.BaseResponse
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.AdLocationResponse
import com.dream.common.api.model.BackupRequest
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.api.model.EarningsInfoResponse
import com.dream.common.api.model.FeedbackRequest
import com.dream.common.api.model.PolicyLinksResponse
import com.dream.common.api.model.RiskRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The common backend: start-up configuration, reports and the backup upload record. Paths start
 * with "/", so they resolve against the host root of the base URL.
 */
interface ApiService {

    @GET("/common/policy/links")
    suspend fun getPolicyLinks(): Response<BaseResponse<PolicyLinksResponse>>

    /** Ad app id and slot ids. */
    @GET("/common/ad/location")
    suspend fun getAdLocation(): Response<BaseResponse<AdLocationResponse>>

    /** Ad switches. */
    @GET("/common/ad/config")
    suspend fun getAdConfig(): Response<BaseResponse<AdConfigResponse>>

    @POST("/common/report/behavior")
    suspend fun sendBehavior(@Body request: BehaviorRequest): Response<BaseResponse<BehaviorResponse>>

    @POST("/common/report/earnings")
    suspend fun uploadEarnings(@Body request: EarningsInfoRequest): Response<BaseResponse<EarningsInfoResponse>>

    /** data is the id of the stored report. */
    @POST("/common/report/risk")
    suspend fun reportRisk(@Body request: RiskRequest): Response<BaseResponse<Int>>

    /** data is the id of the stored feedback. */
    @POST("/common/feedback")
    suspend fun sendFeedback(@Body request: FeedbackRequest): Response<BaseResponse<Int>>

    /** data is the state of the named switch, e.g. "uninstall". */
    @GET("/common/switch")
    suspend fun fetchSwitch(@Query("name") name: String): Response<BaseResponse<Boolean>>

    /** Records an uploaded backup file; data is the id of the record. */
    @POST("/common/backup")
    suspend fun uploadBackup(@Body request: BackupRequest): Response<BaseResponse<Int>>
}

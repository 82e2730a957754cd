/*
 * Global holder for the common backend service and a backup-record upload call that maps failure
 * to null.
 */
package com.dream.common.manager

import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.ApiService
import com.dream.common.api.model.BackupRequest

/** Holds the common backend's service, which App creates once the client is built. */
object ApiManager {
    /**
     * This must be assigned before any call here; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /** Records an uploaded backup file; the id of the record, or null when the call failed. */
    suspend fun uploadBackup(request: BackupRequest): Any? =
        (safeApiCall(false) { apiService.uploadBackup(request) } as? ApiResult.Success)?.data
}

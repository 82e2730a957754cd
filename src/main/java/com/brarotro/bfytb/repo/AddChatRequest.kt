/*
 * Wraps one chat backup upload: construction binds the API service and the form map, and invoking
 * the instance posts that map through pushChatBackup.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import retrofit2.Response

class AddChatRequest(private val api: ApiService, private val map: Map<String,String>) {
    /**
     * The map held since construction is passed on every invoke, so its contents at call time are
     * sent.
     */
    suspend operator fun invoke(): Response<BaseResponse<String>> = api.pushChatBackup(map)
}

/*
 * A suspend invoke operator forwards to fetchRemoteText and yields a Response whose BaseResponse
 * carries a String payload.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import retrofit2.Response

class StringRequest(private val api: ApiService)  {
    suspend operator fun invoke(): Response<BaseResponse<String>> =
        api.fetchRemoteText()
}

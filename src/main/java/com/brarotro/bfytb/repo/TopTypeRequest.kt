/*
 * Invoking this object from a coroutine calls getFaceTypes and returns its Response without
 * inspecting the status or the body.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import com.brarotro.bfytb.bean.TopTypeBean
import retrofit2.Response

class TopTypeRequest(private val api: ApiService) {
    suspend operator fun invoke(): Response<BaseResponse<TopTypeBean>> =
        api.getFaceTypes()
}

/*
 * Wraps a single ApiService call in a callable object; invoking it from a coroutine returns
 * getChatBackupList's Retrofit response.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import com.brarotro.bfytb.bean.ChatBean
import retrofit2.Response

class ChatRequest(private val api: ApiService) {
    suspend operator fun invoke() : Response<BaseResponse<ChatBean>> = api.getChatBackupList()
}

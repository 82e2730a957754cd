/*
 * Holds a DeleteChatBean fixed at construction and passes that same bean to deleteChatBackup each
 * time the object is invoked from a coroutine.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import com.brarotro.bfytb.bean.DeleteChatBean
import retrofit2.Response

class DeleteChatRequest(private val api: ApiService,private val bean: DeleteChatBean) {
    suspend operator fun invoke() : Response<BaseResponse<String>> = api.deleteChatBackup(bean)
}

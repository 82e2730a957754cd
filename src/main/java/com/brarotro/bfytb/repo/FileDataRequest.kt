/*
 * Invoking this object from a coroutine calls getFileList and returns the Response unchecked, so
 * success and body handling fall to the caller.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import com.brarotro.bfytb.bean.FileData
import retrofit2.Response

class FileDataRequest(private val api: ApiService) {
    suspend operator fun invoke(): Response<BaseResponse<FileData>> =
        api.getFileList()
}

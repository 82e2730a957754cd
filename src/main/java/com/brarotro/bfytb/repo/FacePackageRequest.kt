/*
 * Keeps a type id fixed at construction and forwards it to getFacePackage whenever the instance is
 * invoked as a suspend function.
 */
package com.brarotro.bfytb.repo

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.ApiService
import com.brarotro.bfytb.bean.EmoBean
import retrofit2.Response

class FacePackageRequest(private val api: ApiService, private val typeId:Int) {
    suspend operator fun invoke() : Response<BaseResponse<EmoBean>> = api.getFacePackage(typeId)
}

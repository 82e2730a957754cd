/*
 * Turns each server call into a one-line suspend function: every call builds a fresh request
 * object around the shared api and invokes it at once, so no request state outlives the call.
 */
package com.brarotro.bfytb.repo

import com.brarotro.bfytb.bean.DeleteChatBean

/** The app's server calls, each through its request class. */
class MainRepo {
    /**
     * Read once per MainRepo, so all of this repo's requests share one ApiService value.
     */
    private val api = ApiRepository().api

    suspend fun stringRequest() = StringRequest(api)()

    suspend fun topTypeRequest() = TopTypeRequest(api)()

    suspend fun emoListRequest(typeId: Int) = FacePackageRequest(api, typeId)()

    suspend fun fileDataRequest() = FileDataRequest(api)()

    suspend fun addChatRequest(map: Map<String, String>) = AddChatRequest(api, map)()

    suspend fun deleteChatRequest(bean: DeleteChatBean) = DeleteChatRequest(api, bean)()

    suspend fun chatRequest() = ChatRequest(api)()
}

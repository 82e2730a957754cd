/*
 * Declares the app's Retrofit HTTP endpoints as suspend functions, to be called from coroutines.
 * The GET calls read face types, face packages by type, chat backups and files, and the POST calls
 * delete or push a chat backup. Each result wraps the server's BaseResponse in a Retrofit
 * Response, so callers can check the HTTP status before reading the typed payload.
 */
package com.brarotro.bfytb

import com.dream.baselib.network.BaseResponse
import com.brarotro.bfytb.bean.ChatBean
import com.brarotro.bfytb.bean.DeleteChatBean
import com.brarotro.bfytb.bean.EmoBean
import com.brarotro.bfytb.bean.FileData
import com.brarotro.bfytb.bean.TopTypeBean
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths are absolute, so Retrofit resolves each against the host of its base URL.
 */
interface ApiService {
    
    /**
     * 获取顶部导航栏
     * GET /resource/app/face/type
     */
    @GET("/resource/app/face/type")
    suspend fun getFaceTypes(): Response<BaseResponse<TopTypeBean>>
    
    /**
     * 搜索表情包
     * GET /resource/app/face/package?typeId=数字
     */
    @GET("/resource/app/face/package")
    suspend fun getFacePackage(@Query("typeId") typeId: Int): Response<BaseResponse<EmoBean>>
    
    /**
     * 获取聊天备份列表
     * GET /resource/app/chat/backup/list
     */
    @GET("/resource/app/chat/backup/list")
    suspend fun getChatBackupList(): Response<BaseResponse<ChatBean>>
    
    /**
     * 获取文件列表
     * GET /resource/app/file/list
     */
    @GET("/resource/app/file/list")
    suspend fun getFileList(): Response<BaseResponse<FileData>>

    @GET
    suspend fun fetchRemoteText():Response<BaseResponse<String>>


    /**
     * The DeleteChatBean is sent as the request body, encoded by whatever converter the Retrofit
     * instance is built with.
     */
    @POST("/resource/app/chat/backup/del")
    suspend fun deleteChatBackup(
        @Body request: DeleteChatBean
    ): Response<BaseResponse<String>>


    /**
     * 备份聊天记录
     * POST /resource/app/chat/backup/push
     */
    @POST("/resource/app/chat/backup/push")
    suspend fun pushChatBackup(
        @Body backupRequest: Map<String, String>
    ): Response<BaseResponse<String>>
}

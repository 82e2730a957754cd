/*
 * Holds the main screen's request results: most public methods hand a MainRepo call to the base
 * class's request helpers and write the success value, or for adding and deleting chats a fixed
 * failure text, into a private LiveData that callers read through the get_ accessors. getUserId
 * reports through showSuccess and showError instead. A successful file-list load also starts
 * downloading every listed file, and all the results are published together in _downloads.
 * getEmoList returns a new LiveData on each call. The companion object repeats the same success
 * and error writes as static functions that take the model as an argument.
 */
package com.brarotro.bfytb.viewmodle

import androidx.lifecycle.MutableLiveData
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.network.upload.DownloadResult
import com.dream.baselib.network.upload.FileDownloader
import app.dispatch.ValueCallback
import config.AppConfig
import com.brarotro.bfytb.bean.ChatBean
import com.brarotro.bfytb.bean.DeleteChatBean
import com.brarotro.bfytb.bean.EmoBean
import com.brarotro.bfytb.bean.FileData
import com.brarotro.bfytb.bean.TopTypeBean
import com.brarotro.bfytb.repo.MainRepo
import com.orhanobut.logger.Logger

class MainViewModel : BaseViewModel() {
    /**
     * One repository instance, shared by every request in this model.
     */
    private val mainRepo = MainRepo()

    private val _emoType = MutableLiveData<TopTypeBean?>()//获取表情分类
    private val _fileList = MutableLiveData<FileData?>()//获取文件列表
    /**
     * Only downloadFiles sets this, with the whole result list at once, so it stays null until a
     * file list has loaded and its downloads have finished.
     */
    private val _downloads = MutableLiveData<List<DownloadResult>?>()//下载文件
    private val _addIsChat = MutableLiveData<String>()//增加聊天
    private val _deleteIsChat = MutableLiveData<String>()//删除聊天
    private val _chatList = MutableLiveData<ChatBean?>()//获取聊天
    fun getUserId(){
        // The error message is shown to the user whether or not debug logging is on; only the log
        // line depends on the debug flag.
        safeApiCall(
            call = {  safeApiCall(false) {mainRepo.stringRequest()} },
            onSuccess = { user: String -> showSuccess(user) },
            onError = { error ->
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ")
                showError("用户信息加载失败: ${error}") }
        )

    }
    /**
     * 获取表情分类
     */
    fun getEmoType(){
        // On failure only a debug-mode log is written and _emoType keeps its previous value, so
        // observers get no signal.
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.topTypeRequest() }
            }, onSuccess = { types: TopTypeBean ->
                _emoType.value = types
            }, onError = { error: String ->
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ") }
        )
    }
    /**
     * 获取表情列表
     */
    fun getEmoList(typeId:Int): MutableLiveData<EmoBean?> {
        // The caller must observe the returned instance. It receives the list later if the request
        // succeeds and never receives a value if it fails.
        val emoList = MutableLiveData<EmoBean?>()
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.emoListRequest(typeId)}
            }, onSuccess = { emo: EmoBean ->
                emoList.value = emo
            }, onError = { error: String ->
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ") }
        )
        return emoList
    }
    /**
     * 获取文件夹列表
     */
    fun getFileList(){
        // The list is published before the downloads start, so observers of get_fileList see the
        // entries before get_downloads delivers anything.
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.fileDataRequest() }
            }, onSuccess = { files: FileData ->
                _fileList.value = files
                downloadFiles(files)
            }, onError = { error: String ->
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ") }
        )
    }

    /**
     * Returns the mutable holder itself, so callers can both observe it and set it.
     */
    fun get_fileList(): MutableLiveData<FileData?> = _fileList


    fun get_emoType(): MutableLiveData<TopTypeBean?> = _emoType

    /**
     * 增加聊天记录
     */
    fun addChat(map: Map<String, String>){
        // Success and failure both land in _addIsChat as plain strings, so an observer can tell
        // them apart only by the fixed failure text.
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.addChatRequest(map) }
            }, onSuccess = { isChat: String ->
                _addIsChat.value = isChat
            }, onError = { error: String ->
                _addIsChat.value = "备份失败"
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ")
                 }
        )
    }
    /**
     * 删除聊天记录
     */
    fun deleteChat(bean: DeleteChatBean){
        // Follows the same pattern as addChat: the fixed text "删除失败" in _deleteIsChat marks a
        // failure.
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.deleteChatRequest(bean) }
            }, onSuccess = { isChat: String ->
                _deleteIsChat.value = isChat
            }, onError = { error: String ->
                _deleteIsChat.value = "删除失败"
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ")
                 }
        )
    }

    /**
     * 备份一条聊天记录：联系人、内容和截图地址
     */
    fun addIsChat(contact: String, content: String, url: String) =
        addChat(mapOf("contact" to contact, "content" to content, "url" to url))

    /**
     * 按id删除一条聊天记录
     */
    fun deleteIsChat(id: String) = deleteChat(DeleteChatBean(arrayListOf(id.toInt())))

    /** The request callbacks by name, for ViewModelInvoker. */
    companion object {
        // Each function makes the same write as the matching onSuccess or onError lambda, but on
        // the model passed in; run wraps the assignment, so the function returns Unit typed as
        // Any.
        @JvmStatic fun emoTypeLoaded(model: MainViewModel, bean: TopTypeBean): Any = run { model._emoType.value = bean }
        // This error variant and those for emo type, chat list and file list do nothing and return
        // Unit, matching request methods whose onError only logs.
        @JvmStatic fun getEmoListError(model: MainViewModel, error: String): Any = Unit
        @JvmStatic fun deleteChatSuccess(model: MainViewModel, result: String): Any = run { model._deleteIsChat.value = result }
        @JvmStatic fun deleteChatError(model: MainViewModel, error: String): Any = run { model._deleteIsChat.value = "删除失败" }
        @JvmStatic fun getEmoTypeError(model: MainViewModel, error: String): Any = Unit
        @JvmStatic fun getUserIdSuccess(model: MainViewModel, user: String): Any = run { model.showSuccess(user) }
        @JvmStatic fun getUserIdError(model: MainViewModel, error: String): Any = run { model.showError("用户信息加载失败: ${error}") }
        @JvmStatic fun addChatSuccess(model: MainViewModel, result: String): Any = run { model._addIsChat.value = result }
        @JvmStatic fun addChatError(model: MainViewModel, error: String): Any = run { model._addIsChat.value = "备份失败" }
        @JvmStatic fun chatListLoaded(model: MainViewModel, chat: ChatBean): Any = run { model._chatList.value = chat }
        @JvmStatic fun getChatListError(model: MainViewModel, error: String): Any = Unit
        // Unlike the success path in getFileList, this sets the list without calling
        // downloadFiles, so _downloads is not updated.
        @JvmStatic fun fileListLoaded(model: MainViewModel, files: FileData): Any = run { model._fileList.value = files }
        @JvmStatic fun getFileListError(model: MainViewModel, error: String): Any = Unit
    }

    fun get_addIsChat(): MutableLiveData<String> = _addIsChat

    fun get_deleteIsChat(): MutableLiveData<String> = _deleteIsChat

    /**
     * 获取聊天
     */
    fun getChatList(){
        // On failure only a debug-mode log is written and _chatList is left unchanged.
        safeApiCallWithLoading(
            call = {
                safeApiCall(false) { mainRepo.chatRequest() }
            }, onSuccess = { chat: ChatBean ->
                _chatList.value=chat
            }, onError = { error: String ->
                if (AppConfig.DebugConfig.isDebug) Logger.t(TAG).e("login:$error ") }
        )
    }

    fun get_chatList(): MutableLiveData<ChatBean?> = _chatList

    fun get_downloads(): MutableLiveData<List<DownloadResult>?> = _downloads

    /**
     * 下载备份文件: each listed zip is saved as "<id>_<type>_<name>", so its path names its kind
     * (e.g. "image_wx"); _downloads gets every result once all are done.
     */
    private fun downloadFiles(data: FileData) {
        // The assignment happens only after downloadAll returns, so partial progress is never
        // published.
        safeLaunch(isShowLoading = true) {
            // Each entry becomes a url paired with a local name built from id, type and the last
            // path segment of fileName. For id 3, type "wx" and fileName "backup/chat.zip", the
            // name is "3_wx_chat.zip"; a fileName with no slash is used whole.
            _downloads.value = FileDownloader.downloadAll(
                data.list.map { it.url to "${it.id}_${it.type}_${it.fileName.substringAfterLast('/')}" },
                ValueCallback(9)
            )
        }
    }


}

/*
 * Holds loading, error and success state as LiveData and runs coroutines in viewModelScope with
 * one shared exception handler. safeLaunch optionally toggles loading around a block, and
 * safeApiCall and safeApiCallWithLoading build on it to unwrap an ApiResult into onSuccess or an
 * error message. Exceptions that escape a block reach ViewModelExceptionHandler, which calls
 * handleException to hide loading and publish a message. The setters assign LiveData.value, so
 * they have to run on the main thread.
 */
package com.dream.baselib.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.NetworkException
import com.orhanobut.logger.Logger
import config.BuildConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 基础ViewModel
 */
open class BaseViewModel : ViewModel() {
    /**
     * Taken from the runtime class, so each subclass gets its own tag.
     */
    val TAG: String = this::class.java.simpleName

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    // 错误信息
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    // 成功信息
    private val _success = MutableLiveData<String>()
    val success: LiveData<String> get() = _success

    // 协程异常处理器
    private val coroutineExceptionHandler = ViewModelExceptionHandler(this)

    /**
     * 显示加载状态
     */
    fun showLoading() {
        _loading.value = true
    }

    /**
     * 隐藏加载状态
     */
    fun hideLoading() {
        _loading.value = false
    }

    /**
     * 显示错误信息
     */
    fun showError(message: String) {
        _error.value = message
    }

    /**
     * 显示成功信息
     */
    fun showSuccess(message: String) {
        _success.value = message
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        // Observers are notified with an empty string, not null, so they have to treat empty as no
        // message.
        _error.value = ""
    }

    /**
     * 清除成功信息
     */
    fun clearSuccess() {
        _success.value = ""
    }

    /**
     * 清除所有消息
     */
    fun clearMessages() {
        clearError()
        clearSuccess()
    }

    /**
     * 安全执行协程
     * @param isShowLoading 是否显示加载状态
     * @param block 执行的协程体
     */
    fun safeLaunch(
        isShowLoading: Boolean = false,
        block: suspend () -> Unit
    ) {
        // The finally block runs before an exception leaves the coroutine, so loading is already
        // false when the handler reports the error.
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                if (isShowLoading) {
                    showLoading()
                }
                block()
            } finally {
                if (isShowLoading) {
                    hideLoading()
                }
            }
        }
    }

    /**
     * 处理异常
     * @param throwable 异常
     */
    fun handleException(throwable: Throwable) {
        // Runs for every uncaught exception, even from launches started without loading. Because
        // the flag is shared, this can set loading to false while another launch is still running.
        hideLoading()

        // Cancellation returns without a message. On the JVM, kotlinx CancellationException is
        // this same java.util.concurrent type. Any other exception with a null message falls back
        // to a fixed default text.
        when (throwable) {
            is CancellationException -> {
                // 协程取消，不需要处理
                return
            }
            is NetworkException -> {
                // 网络异常
                showError(throwable.message ?: "网络请求失败")
            }
            else -> {
                // 其他异常
                showError(throwable.message ?: "未知错误")
            }
        }
    }

    /**
     * 安全调用API（带协程异常处理）
     * @param call API调用
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun <T> safeApiCall(
        call: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // No loading indicator. An Error result goes to onError if given, otherwise to error. An
        // exception thrown by call skips onError and reaches handleException.
        safeLaunch {
            // 直接获取结果，利用 sealed class 的 when 表达式
            val result = call()

            // ApiResult is matched on its two cases, Success and Error. The callbacks run inside
            // the coroutine, so an exception thrown by onSuccess also reaches handleException.
            when (result) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Error -> {
                    // For example, an Error whose message is null yields "请求失败" for onError or the
                    // error LiveData.
                    val errorMsg = result.message ?: "请求失败"
                    if (onError != null) {
                        onError(errorMsg)
                    } else {
                        showError(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * 安全调用API（带加载状态）
     */
    fun <T> safeApiCallWithLoading(
        call: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: ((String) -> Unit)? = null
    ) {
        // Same flow as safeApiCall, except loading is true while call and the callbacks run, and
        // it is reset in safeLaunch's finally block even if call throws.
        safeLaunch(isShowLoading = true) {
            // 直接获取结果，利用 sealed class 的 when 表达式
            val result = call()

            when (result) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Error -> {
                    val errorMsg = result.message ?: "请求失败"
                    if (onError != null) {
                        onError(errorMsg)
                    } else {
                        showError(errorMsg)
                    }
                }
            }
        }
    }


    /**
     * Logs the concrete class name only in debug builds.
     */
    override fun onCleared() {
        super.onCleared()
        if (BuildConfig.DEBUG) {
            Logger.d("ViewModel onCleared: ${this::class.java.simpleName}")
        }
    }
}

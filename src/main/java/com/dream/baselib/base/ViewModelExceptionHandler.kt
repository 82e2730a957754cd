/*
 * Coroutine exception handler bound to one BaseViewModel and registered under
 * CoroutineExceptionHandler.Key; it receives uncaught exceptions from safeLaunch coroutines, logs
 * them in debug builds, and forwards each one to the view model's handleException.
 */
package com.dream.baselib.base

import com.orhanobut.logger.Logger
import config.BuildConfig
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * ViewModel协程异常处理器
 */
class ViewModelExceptionHandler(
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (BuildConfig.DEBUG) {
            Logger.e(exception, "ViewModel异常: ${exception.message}")
        }
        viewModel.handleException(exception)
    }
}

package com.dream.baselib.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brarotro.bfytb.App
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The application object, and an app-wide coroutine scope on the main thread whose failed jobs are
 * logged instead of crashing the app.
 */
object AppHolder : CoroutineScope {
    @JvmStatic
    lateinit var app: App

    @JvmStatic
    fun getContext(): Context = app

    fun getAppContext(): Context = app

    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> Logger.e(e, "AppHolder"); ErrorReporter.INSTANCE(e) }
}

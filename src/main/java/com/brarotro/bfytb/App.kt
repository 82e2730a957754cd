/*
 * Sets up each app process at start. It first gives the WebView of every non-main process its own
 * data directory. Then, only while CommonUtils.debugEnabled is false, it initializes preferences,
 * MMKV, logging, network monitoring, activity tracking, the Retrofit API service, analytics
 * pre-init, ads and screen adaptation. Order matters here: the network callback is assigned before
 * it is registered, and NetworkClient is initialized before its retrofit builds
 * ApiManager.apiService. Whatever the flag, it finally subscribes to the app_foreground and
 * app_background LiveEventBus events.
 */
package com.brarotro.bfytb

import android.app.Application
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.webkit.WebView
import app.dispatch.TargetAction
import app.dispatch.ValueCallback
import app.monitor.BackgroundSwitchHandler
import common.CommonUtils
import com.dream.baselib.network.NetworkClient
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.dream.baselib.utils.LogUtils
import com.dream.baselib.utils.ModeObserver
import com.dream.baselib.utils.SpUtils
import com.dream.common.AdLocationLauncher
import com.dream.common.adn.AdManager
import com.dream.common.api.ApiService
import com.dream.common.manager.ApiManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import config.AppConfig
import me.jessyan.autosize.AutoSize
import app.monitor.ActivityLifecycleTracker
import app.monitor.NetworkChangeCallback
import app.monitor.NetworkStateMonitor
import kotlinx.coroutines.launch

class App : Application() {
    companion object{
        @JvmField
        var showSplashOnForeground : Boolean = true
    }
    override fun onCreate() {
        super.onCreate()
        getResources().getBoolean(R.bool.mmkv_state)
        // Since Android P, processes of one app cannot share a WebView data directory, so each
        // process whose name differs from the package name gets its own suffix; if reading
        // packageName throws, the empty fallback also differs and the suffix is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            var packageName = ""
            try {
                packageName = this.packageName ?: ""
            } catch (exception: Exception) {
                // fall back to the empty package name
            }
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // The block runs only while CommonUtils.debugEnabled is false, and its last step sets it
        // true, so it does not run again in this process.
        if (!CommonUtils.debugEnabled) {
            AppHolder.app = this
            val sharedPreferences = getSharedPreferences("sp_preferences", MODE_PRIVATE)
            AppUtils.sharedPreferences = sharedPreferences
            if (AppConfig.debugEnabled) {
                Logger.d("SpUtil初始化完成")
            }

            // MMKV is initialized only when SpUtils holds no instance yet, so an existing instance
            // is kept.
            if (SpUtils.mmkv == null) {
                MMKV.initialize(this)
                val defaultMMKV = MMKV.defaultMMKV()
                SpUtils.mmkv = defaultMMKV
            }
            Logger.addLogAdapter(AndroidLogAdapter())
            AppConfig.debugEnabled = false
            LogUtils.init(LogUtils.getInstance())
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            NetworkStateMonitor.connectivityManager = connectivityManager
            NetworkStateMonitor.networkCallback = NetworkChangeCallback()
            // Only networks with internet access that the system has also validated match this
            // request, so the callback skips networks that are up but unverified.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            NetworkStateMonitor.connectivityManager?.registerNetworkCallback(request, NetworkStateMonitor.networkCallback!!)
            NetworkStateMonitor.updateNetworkState()
            val networkMessage = "NetworkManager初始化完成，网络状态: ${NetworkStateMonitor.connected.get()}"
            if (AppConfig.debugEnabled){
                Logger.d(networkMessage)
            }
            val callbacks = ActivityLifecycleTracker()
            registerActivityLifecycleCallbacks(callbacks)
            if (AppConfig.debugEnabled) {
                Logger.d("AppManager初始化完成")
            }
            Log.i(
                "ConfigInit",
                "commonlib-version: " + resources.getString(2131951760) + " debug:" +
                    ((AppHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            )
            // NetworkClient must be initialized first, because the next line creates ApiService
            // from its retrofit instance.
            NetworkClient.init(false, ValueCallback(3))
            ApiManager.apiService = NetworkClient.retrofit.create(ApiService::class.java)

            // The ad location launch runs only in the main process; the SDK setup below runs in
            // every process that reaches this block.
            if (AppUtils.isMainProcess(this)) {
                AppHolder.launch(block = AdLocationLauncher(null))
            }
            UMConfigure.setLogEnabled(false)
            UMConfigure.preInit(this, AppUtils.getMetaData(this, "UMENG_KEY"), AppUtils.getUmengChannel(this))
            AdManager.createAdvertiser()
            AdManager.preInit(this)
            AutoSize.initCompatMultiProcess(this)
            CommonUtils.debugEnabled = true
        }
        // handlers run when the app moves to the foreground / background
        val onForeground = TargetAction(this, 6)
        val onBackground = BackgroundSwitchHandler(12)
        // These subscriptions sit outside the guarded block, so every onCreate makes them;
        // observeForever has no lifecycle owner, so they stay active for the life of the process.
        LiveEventBus
            .get<Any>("app_foreground")
            .observeForever(LiveDataDispatchObserver(onForeground, 0))
        LiveEventBus
            .get<Any>("app_background")
            .observeForever(ModeObserver(onBackground))
    }
}

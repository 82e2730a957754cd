/*
 * Tracks whether the whole app is in the foreground or the background by counting started
 * activities, keeping the count and the background flag in AppStateManager. onActivityStarted
 * raises the count and, if the app was marked as in the background, clears the flag and hands off
 * to AppStateManager.handleForegroundSwitch. onActivityStopped lowers the count and, when it
 * reaches zero, sets the flag, notifies each registered listener and posts "app_background" on
 * LiveEventBus. The other callbacks only log in debug builds, and none of them fire until the
 * instance is registered with the Application.
 */
package app.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.logging.LogConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (LogConfig.isDebug) Logger.t("AppManager").d("Activity创建: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // Counting on start and stop rather than resume and pause keeps a switch between two
            // activities from reaching zero, because the new activity starts before the old one
            // stops. For example, with a count of 1, B starts (2) and then A stops (1), so no
            // background event fires.
            AppStateManager.activityCount++
            if (LogConfig.isDebug) Logger.t("AppManager").d("Activity可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateManager.activityCount}  isInBackground:${AppStateManager.isInBackground}")
            // isInBackground begins false, so a cold launch fires no foreground callback; only a
            // return after onActivityStopped set the flag does.
            if (AppStateManager.isInBackground && AppStateManager.activityCount>0) {
                AppStateManager.isInBackground = false
                AppStateManager.handleForegroundSwitch(activity)
                if (LogConfig.isDebug) Logger.t("AppManager").d("onActivityStarted: 从后台切换到前台 ")
            }
        }catch (e:Throwable){
            // 忽略异常
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (LogConfig.isDebug) Logger.t("AppManager").d("Activity恢复: ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        if (LogConfig.isDebug) Logger.t("AppManager").d("Activity暂停: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
         AppStateManager.activityCount--
         if (LogConfig.isDebug) Logger.t("AppManager").d("Activity不可见: ${activity.javaClass.simpleName}, 当前Activity数量: ${AppStateManager.activityCount}")
        // The flag check stops the background event from firing a second time while the count
        // stays at or below zero.
        if (AppStateManager.activityCount<=0 && !AppStateManager.isInBackground){
            AppStateManager.isInBackground = true
            if (LogConfig.isDebug) Logger.d("应用进入后台")
            // 回调给所有监听器
             AppStateManager.appStateListeners.forEach { listener ->
                 try {
                     listener.onAppBackground()
                 } catch (e: Exception) {
                     if (LogConfig.isDebug) Logger.e("AppStateListener回调异常: ${e.message}")
                 }
             }
            // Posts true for components that watch the bus instead of registering an
            // AppStateListener.
            LiveEventBus.get<Any>("app_background").post(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (LogConfig.isDebug) Logger.t("AppManager").d("Activity保存状态: ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (LogConfig.isDebug) Logger.t("AppManager").d("Activity销毁: ${activity.javaClass.simpleName}")
    }
}

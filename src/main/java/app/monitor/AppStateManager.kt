/*
 * Holds app-wide state that ActivityLifecycleTracker updates: the count of visible activities, the
 * background flag, the listener list and a stack of weak activity references.
 * handleForegroundSwitch runs when the app returns from the background. It finds the newest live
 * activity in the stack and, unless the returning activity is the launcher activity with that same
 * class on top, calls onAppForeground on each listener and posts "app_foreground". The fields are
 * @JvmField, so Java callers read and write them directly.
 */
package app.monitor

import android.annotation.SuppressLint
import android.app.Activity
import app.logging.LogConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
object AppStateManager {

    // 应用状态回调接口
    interface AppStateListener {
        fun onAppForeground()
        fun onAppBackground()
    }

    // 可见Activity数量，用于跟踪应用前后台状态
    @JvmField
    var activityCount = 0

    @JvmField
    val appStateListeners = ArrayList<AppStateListener>()


    // 存储Activity的弱引用，避免内存泄漏
    @JvmField
    val activityStack = CopyOnWriteArrayList<WeakReference<Activity>>()

    @JvmField
    var isInBackground = false

    @JvmStatic
    fun handleForegroundSwitch(activity: Activity) {
        // 获取当前Activity栈中所有的Activity
        val listIterator = activityStack.listIterator(activityStack.size)
        var preActivityRef: WeakReference<Activity>? = null
        // 遍历栈，找到第一个存活的Activity
        while (listIterator.hasPrevious()) {
            // The loop stops at the first entry whose activity is still alive.
            preActivityRef = listIterator.previous()
            val tempActivity = preActivityRef.get()
            if (tempActivity != null) {
                break
            }
        }
        val preActivity = preActivityRef?.get()
        val aliveActivity = preActivity!!

        // 检查栈顶Activity与当前Activity是否相同，且当前Activity为应用的主启动页（通过AndroidManifest配置）
        val packageManager = activity.packageManager
        val intent = packageManager.getLaunchIntentForPackage(activity.packageName)
        val launchActivityClass = intent?.component?.className
        if (LogConfig.isDebug) Logger.t("AppManager").d("应用启动页类全路径: $launchActivityClass")
        // This is true only when all three classes match. For example, with X on top, X returning
        // and X as the manifest launcher, the foreground notification is skipped.
        val isFromLaunchScreen = aliveActivity.javaClass.canonicalName == activity.javaClass.canonicalName && launchActivityClass == activity.javaClass.canonicalName
        // 如果是从开屏页跳转过来的，不回调
        if (!isFromLaunchScreen) {
            // Each listener is guarded on its own, so one exception does not block the others.
            appStateListeners.forEach { listener ->
                try {
                    listener.onAppForeground()
                } catch (e: Exception) {
                    if (LogConfig.isDebug) Logger.e("AppStateListener回调异常: ${e.message}")
                }
            }
            // 同时使用LiveEventBus通知其他组件
            LiveEventBus.get<Any>("app_foreground").post(true)
        } else {
            if (LogConfig.isDebug) Logger.t("AppManager").d("onCreate: 顶部已是开屏页，跳过重复启动${aliveActivity.javaClass.canonicalName}")
        }
    }
}

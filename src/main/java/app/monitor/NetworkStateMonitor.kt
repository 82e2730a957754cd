/*
 * Keeps a single connected flag for the app and broadcasts its changes. updateNetworkState reads
 * the capabilities of connectivityManager's active network and counts it as connected only when it
 * has both INTERNET and VALIDATED. It posts the result on "network_changed" only when it differs
 * from the stored value. While connectivityManager is null, every check gives false.
 */
package app.monitor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.logging.LogConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean

object NetworkStateMonitor {
    @JvmField
    val connected = AtomicBoolean(true) // 初始默认可能已连接

    // 在 NetworkChangeCallback.onAvailable/onLost/onCapabilitiesChanged/onUnavailable 中调用
    fun updateNetworkState() {
        val oldState = connected.get()
        val newState = try {
            connectivityManager?.activeNetwork?.let { network ->
                connectivityManager?.getNetworkCapabilities(network)?.let { capabilities ->
                    when {
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> {
                            if (LogConfig.isDebug) Logger.d("网络无互联网连接能力")
                            false
                        }
                        // A network can have INTERNET but not VALIDATED, for example Wi-Fi behind
                        // a captive portal, and that counts as disconnected here.
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
                            if (LogConfig.isDebug) Logger.d("网络未验证")
                            false
                        }
                        else -> true
                    }
                } ?: false
            } ?: false
        } catch (e: Exception) {
            if (LogConfig.isDebug) Logger.e(e, "检查网络连接状态失败")
            false
        }

        // Posting only on change turns repeated callbacks for the same state, such as onAvailable
        // followed by onCapabilitiesChanged, into a single event.
        if (oldState != newState) {
            connected.set(newState)
            if (LogConfig.isDebug) Logger.d("网络状态更新: $newState")
            LiveEventBus.get<Any>("network_changed").post(newState)
        }
    }

    @JvmField
    var connectivityManager: ConnectivityManager? = null

    @JvmField
    var networkCallback: NetworkChangeCallback? = null

}

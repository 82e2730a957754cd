/*
 * Passes ConnectivityManager network events on to NetworkStateMonitor. Each of the four overrides
 * logs in debug builds and then calls updateNetworkState, which reads the active network again
 * instead of using the network passed in.
 */
package app.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.LogConfig
import com.orhanobut.logger.Logger

class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        if (LogConfig.isDebug) Logger.d("网络连接可用: $network")
        NetworkStateMonitor.updateNetworkState()
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // The code (1 for Wi-Fi, 2 for cellular, 0 otherwise) is used only in the log line below,
        // and Wi-Fi wins when both transports are present.
        val networkType = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
        if (LogConfig.isDebug) Logger.d("网络类型变化: $networkType, 网络: $network")
        NetworkStateMonitor.updateNetworkState()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (LogConfig.isDebug) Logger.d("网络连接断开: $network")
        // The lost network may not be the active one, so recomputing from the active network gives
        // the overall state rather than this network's.
        NetworkStateMonitor.updateNetworkState()
    }

    override fun onUnavailable() {
        super.onUnavailable()
        if (LogConfig.isDebug) Logger.d("网络不可用")
        NetworkStateMonitor.updateNetworkState()
    }
}

/*
 * Handles a broadcast by running a VPN check and an emulator/root check in coroutines on
 * AppHolder, with goAsync keeping the receiver alive until both finish. Each check sends its own
 * risk type through ReportManager. A positive result also posts risk_event across processes via
 * reportRiskIfNeeded, which uses a per-instance flag to avoid repeats.
 */
package com.dream.common.broadcast

import config.AppConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.RootUtils
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.LogUtils
import com.dream.common.api.model.RiskRequest
import com.dream.common.manager.ReportManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.snail.antifake.jni.EmulatorDetectUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class RiskReceiver : BroadcastReceiver() {
    private val TAG = "RiskReceiver"
    /**
     * Set after the first post, so one receiver instance posts risk_event at most once, even if
     * both checks are positive.
     */
    private var hasReported = false

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.setTag(LogUtils.defaultTag())
        // goAsync keeps the broadcast pending after onReceive returns; finish in the finally block
        // releases it on success or failure.
        val pendingResult = goAsync()

        AppHolder.apply {
            launch {
                try {
                    // Awaits both deferred results; a true from either one triggers
                    // reportRiskIfNeeded.
                    listOf(async { false }, async { checkVpn() }).awaitAll()
                        .also {
                            if (it.any { it }){
                                reportRiskIfNeeded()
                            }
                        }

                    // The emulator check starts only after the VPN stage finishes, and join holds
                    // finish until it completes.
                    launch { if (checkEmulator()) reportRiskIfNeeded() }.join()

                } catch (t: Throwable) {
                    if (AppConfig.DebugConfig.enabled) {
                        Logger.t(TAG).e("onReceive: $t")
                    }
                } finally {
                    pendingResult.finish()
                }
            }
        }
    }
    fun reportRiskIfNeeded() {
        // Skipped entirely on the "test" channel; otherwise posts only while hasReported is false.
        if (AppUtils.getUmengChannel(AppHolder.getContext()) != "test" && !hasReported) {
            LiveEventBus.get<Boolean>("risk_event").postAcrossProcess(true)
            hasReported = true
        }
    }

    private suspend fun checkEmulator(): Boolean {
        return try {
            if (AppConfig.DebugConfig.enabled) {
                Logger.t(TAG).d("checkEmulator---:  ")
            }
            val isEmulator = EmulatorDetectUtil.isEmulatorFromAll(AppHolder.getContext())
            val isRooted = RootUtils.isRooted(AppHolder.getContext())
            Log.d(TAG, "checkEmulator---: $isEmulator ")
            // Root alone also sends the "simulator" report and posts risk_event.
            if (isEmulator || isRooted){
                ReportManager.shared.reportRisk(RiskRequest("simulator"))
            }
            isEmulator || isRooted
        }catch (t:Throwable){
            false
        }

    }


    private suspend fun checkVpn(): Boolean {
        val connectivityManager =
            AppHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        // No active network or no capabilities yields false.
        val isVpn = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        isVpn.apply {
            val s = "onReceive: vpn $this"
            if (AppConfig.DebugConfig.enabled) {
                Logger.t(TAG).d(s)
            }
        }

        if (isVpn) {
            ReportManager.shared.reportRisk(RiskRequest("vpnFront"))
        }
        return isVpn
    }


}

package com.dream.baselib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import config.DebugConfig

/** State of the USB-state watcher that registerUsbReceiverSuspend sets up once per process. */
object UsbUtils {
    var registered: Boolean = false
    var usbReceiver: BroadcastReceiver? = null
    val debug: Boolean get() = DebugConfig.enabled

    fun setup() {
        log("USB监听初始化")
    }

    fun log(msg: String) {
        if (debug) Log.d("UsbUtils", msg)
    }

    fun onUsbStateChanged(context: Context) {
        log("USB状态变化: ${context.packageName}")
    }
}

/*
 * Turns USB state broadcasts into UsbState values for the callback. Other actions are only logged,
 * and only when DebugConfig.enabled is set.
 */
package com.dream.baselib.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.orhanobut.logger.Logger
import config.DebugConfig

class UsbReceiver(@JvmField val callback: (UsbState) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (DebugConfig.enabled) {
            Logger.t("UsbUtils").d("收到USB广播: $action")
        }
        if (action == "android.hardware.usb.action.USB_STATE") {
            // Each missing extra reads as false, so a bare broadcast yields UsbState(false, false,
            // false).
            val connected = intent.getBooleanExtra("connected", false)
            val adb = intent.getBooleanExtra("adb", false)
            val mtp = intent.getBooleanExtra("mtp", false)
            if (DebugConfig.enabled) {
                Logger.t("UsbUtils").d("onReceive connected:  $connected  adb:$adb mtp:$mtp")
            }
            // The argument order is connected, mtp, adb, which differs from the order in which the
            // extras are read.
            val usbState = UsbState(connected, mtp, adb)
            callback(usbState)
        }
    }
}

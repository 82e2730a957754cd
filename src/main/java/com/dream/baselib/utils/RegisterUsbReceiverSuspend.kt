package com.dream.baselib.utils

import android.content.IntentFilter
import android.content.pm.PackageManager
import com.brarotro.bfytb.App
import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the receiver reports its first USB state; every later broadcast still notifies
 * UsbUtils.
 */
suspend fun registerUsbReceiverSuspend(): UsbState {
    return suspendCancellableCoroutine { continuation ->
        val context = AppHolder.getAppContext()

        // 定义接收USB状态变化的回调
        val callback: (UsbState) -> Unit = { usbState ->
            if (continuation.isActive) {
                continuation.resume(usbState) // 将第一个广播事件的结果返回给协程
            }

            UsbUtils.onUsbStateChanged(AppHolder.getAppContext())
        }

        UsbUtils.log("hasSystemFeature:  " + context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST))
        UsbUtils.setup()
        // 如果已经注册过广播接收器
        if (UsbUtils.registered) {
            UsbUtils.log("USB广播接收器已注册")
            // The registered receiver reports to the first call; this one reads the current state
            // from the sticky USB_STATE broadcast, as that registration did.
            context.registerReceiver(null, IntentFilter("android.hardware.usb.action.USB_STATE"))
                ?.let { UsbReceiver(callback).onReceive(context, it) }
        } else {
            try {
                // 创建接收器
                UsbUtils.usbReceiver = UsbReceiver(callback)

                // 创建意图过滤器
                val filter = IntentFilter().apply {
                    addAction("android.hardware.usb.action.USB_STATE")
                }

                // 注册广播接收器
                context.registerReceiver(UsbUtils.usbReceiver, filter)
                // Set only after registerReceiver returns, so a failed registration leaves it
                // false and the next call tries again.
                UsbUtils.registered = true
                UsbUtils.log("USB广播接收器注册成功")

            } catch (e: Exception) {
                val errorMsg = "注册USB广播接收器失败: $e"
                if (UsbUtils.debug) {
                    Logger.t("UsbUtils").e(errorMsg)
                }
            }
        }

        continuation.invokeOnCancellation { }
    }
}

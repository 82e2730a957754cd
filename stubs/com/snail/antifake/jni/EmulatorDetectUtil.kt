// Stand-in for AntiFakerAndroidChecker's EmulatorDetectUtil (native checks): decides from android.os.Build.
package com.snail.antifake.jni

import android.content.Context
import android.os.Build

object EmulatorDetectUtil {
    @JvmStatic
    fun isEmulatorFromAll(context: Context?): Boolean {
        val fingerprint = Build.FINGERPRINT.orEmpty().lowercase()
        val model = Build.MODEL.orEmpty().lowercase()
        val hardware = Build.HARDWARE.orEmpty().lowercase()
        val product = Build.PRODUCT.orEmpty().lowercase()
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            listOf("emulator", "sdk_gphone", "vbox").any { it in fingerprint } ||
            listOf("google_sdk", "emulator", "android sdk built for").any { it in model } ||
            listOf("goldfish", "ranchu", "vbox86").any { it in hardware } ||
            product == "sdk" || listOf("sdk_", "_sdk", "emulator", "simulator", "vbox86p").any { it in product } ||
            Build.MANUFACTURER.orEmpty().contains("Genymotion", ignoreCase = true) ||
            (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic"))
    }
}

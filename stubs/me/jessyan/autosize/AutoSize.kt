// Stand-in for AndroidAutoSize (screen density adaptation): adapts nothing.
package me.jessyan.autosize

import android.content.Context

object AutoSize {
    /**
     * This stub has an empty body, while the library's method sets up its density adaptation so
     * that it works in every process of the app.
     */
    @JvmStatic
    fun initCompatMultiProcess(context: Context) {
    }
}

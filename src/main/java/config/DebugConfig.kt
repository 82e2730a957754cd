/*
 * Logging helpers gated by two switches, plus content-size helpers. logError and logWarning follow
 * the runtime canLog, while log, warn and onError follow the constant enabled, which is false, so
 * those three never print. getSizeFromUri asks a content provider for a size, and formatSize turns
 * bytes into a readable string.
 */
package config

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.Log
import com.dream.baselib.utils.AppHolder

/** The debug logging switch (off in this build), the ad plugin's log flag, and two helpers that the file lists use. */
object DebugConfig {
    const val enabled: Boolean = false
    /**
     * A runtime switch, unlike enabled. JvmField exposes it to Java as a plain static field.
     */
    @JvmField
    var canLog: Boolean = false

    @JvmStatic
    fun logError(tag: String, msg: String) {
        if (canLog) Log.e(tag, msg)
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        if (canLog) Log.w(tag, msg)
    }

    fun log(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (enabled) Log.w(tag, msg)
    }

    @JvmStatic
    fun onError(app: Application) {
        if (enabled) Log.e("DebugConfig", "error in ${app.packageName}")
    }

    /** The size in bytes of the content behind [uri], or 0 when the provider does not say. */
    fun getSizeFromUri(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            // An empty cursor or a null size column gives 0, and a null cursor gives 0 through the
            // elvis. use closes the cursor in every case.
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        } ?: 0L

    /**
     * The platform formatter picks the units, using the app context from AppHolder.
     */
    fun formatSize(size: Long): String = Formatter.formatFileSize(AppHolder.getContext(), size)
}

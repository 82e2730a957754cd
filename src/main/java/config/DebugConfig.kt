package config

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.Log
import com.dream.baselib.utils.AppHolder

/** Debug logging switches (all off in this build) and two helpers that the file lists use. */
object DebugConfig {
    const val ENABLED: Boolean = false
    const val enabled: Boolean = false
    const val isDebug: Boolean = false
    const val isEnabled: Boolean = false
    const val debug: Boolean = false
    const val target: Boolean = false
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

    /** The size in bytes of the content behind [uri], or 0 when the provider does not say. */
    fun getSizeFromUri(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else 0L
        } ?: 0L

    fun formatSize(size: Long): String = Formatter.formatFileSize(AppHolder.getContext(), size)
}

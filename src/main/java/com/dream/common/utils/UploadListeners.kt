/*
 * Callback interfaces, an upload registry, and the listener and task that carry a stored backup
 * file through to its server record.
 */
package com.dream.common.utils

import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.Collections
import kotlin.coroutines.Continuation

/** Gets the end of an upload: 0 when the file and its record were stored, -1 otherwise. */
fun interface ResultCallback {
    fun onResult(code: Int)
}

/** Follows an upload: bytes sent since the last call, and the end result. */
interface ProgressListener : ResultCallback {
    fun onProgress(delta: Long, total: Long)
}

/** Gets the bytes sent so far out of the total. */
fun interface ProgressNotifier {
    fun notifyProgress(current: Long, total: Long)
}

/** Keys of the files being uploaded now. */
object UploadRegistry {
    /**
     * A synchronized set, so upload keys can be added and removed from several threads.
     */
    val uploading: MutableSet<String?> = Collections.synchronizedSet(HashSet())
}

/**
 * One backup file on its way up: storage progress and failure go to [listener]; once stored,
 * [UploadFinishedTask] records it with the server as [type] under [ossFileName].
 */
class UploadStatusListener(
    val type: String,
    val ossFileName: String,
    val file: File,
    val listener: ProgressListener
) : ProgressNotifier, ResultCallback {
    /**
     * Holds the last running total passed on, so each notifyProgress call can send only the
     * increase.
     */
    private var reported = 0L

    override fun notifyProgress(current: Long, total: Long) {
        // Running totals of 100 then 250 reach the listener as deltas of 100 then 150.
        listener.onProgress(current - reported, total)
        reported = current
    }

    override fun onResult(code: Int) = listener.onResult(code)

    /**
     * Same as onResult.
     */
    fun onStatus(code: Int) = onResult(code)
}

/** Runs once the file is stored: posts its backup record, which reports the end result. */
class UploadFinishedTask(
    private val listener: UploadStatusListener,
    private val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The file's length is read at this point, after storage has finished, and the listener
        // gets the final code from uploadBackupRecord.
        uploadBackupRecord(listener.type, listener.ossFileName, listener.file, listener.file.length(), listener)
    }
}

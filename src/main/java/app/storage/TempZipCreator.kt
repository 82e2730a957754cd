/*
 * Runs a backup on the IO dispatcher: pairs each given path with its selected FileInfo, zips the
 * readable files into one archive in the cache dir, deletes the app-storage copies, then uploads
 * the archive with a put request routed through CallbackRouter. Progress and the final code reach
 * request.listener through one ProgressListener, which also deletes the zip and, only for code 0,
 * appends the zipped files to the list saved in shared preferences under pathType. An empty or
 * failed zip skips the upload and reports -1.
 */
package app.storage

import app.ads.bridge.CallbackRouter
import app.popup.FileScanRequest
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.JsonUtils
import com.dream.common.utils.ProgressListener
import com.dream.common.utils.UploadProgressListener
import com.dream.common.utils.UploadRegistry
import com.dream.common.utils.UploadStatusListener
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the copies of the selected files (flat), stores the zip through COS, records it with the
 * server and, once that worked, adds the files that went into the zip to the backed-up list named by
 * the request's pathType.
 */
class TempZipCreator(private val request: FileScanRequest) {

    /**
     * paths must line up with request.files by index; a path whose index lies past the end of
     * request.files throws IndexOutOfBoundsException.
     */
    fun execute(paths: List<String?>) {
        val activity = request.activity
        AppHolder.launch(Dispatchers.IO) {
            // Each path stands at its file's position in request.files; only readable files are zipped.
            val entries = paths.withIndex()
                .mapNotNull { (i, path) -> path?.let(::File)?.takeIf { it.isFile }?.let { request.files[i] to it } }
                .distinctBy { it.second.name }
            val sources = entries.map { it.second }
            val zip = File(activity.cacheDir, "${request.pathType}_${System.currentTimeMillis()}.zip")
            // Short-circuits to false when no file survived, so no zip is created; any exception
            // while writing also makes it false.
            val zipped = sources.isNotEmpty() && runCatching {
                ZipOutputStream(FileOutputStream(zip)).use { out ->
                    sources.forEach { file ->
                        out.putNextEntry(ZipEntry(file.name))
                        file.inputStream().use { it.copyTo(out) }
                        out.closeEntry()
                    }
                }
            }.isSuccess
            // Only the temporary copies in app storage go; shared documents are zipped in place.
            sources.filter { it.startsWith(activity.filesDir) || activity.getExternalFilesDir(null)?.let(it::startsWith) == true }
                .forEach { it.delete() }
            val callback = object : ProgressListener {
                override fun onProgress(delta: Long, total: Long) {
                    request.listener?.onProgress(delta, total)
                }

                override fun onResult(code: Int) {
                    // The zip is deleted on every result code, whether the upload succeeded or
                    // not.
                    zip.delete()
                    // Only code 0 records anything, and it records the FileInfo of each zipped
                    // file, not of every requested path.
                    if (code == 0) markBackedUp(entries.map { it.first })
                    request.listener?.onResult(code)
                }
            }
            if (!zipped) {
                callback.onResult(-1)
                return@launch
            }
            val status = UploadStatusListener(request.pathType, zip.name, zip, callback)
            val put = PutObjectRequest(BUCKET, zip.name, zip.absolutePath)
            put.progressListener = UploadProgressListener(status)
            // The zip name joins the shared uploading set before the request starts.
            UploadRegistry.uploading.add(zip.name)
            CosXmlSimpleService(activity, CosXmlServiceConfig.Builder().builder())
                .putObjectAsync(put, CallbackRouter(UPLOAD_KIND, zip.name, status))
        }
    }

    private fun markBackedUp(files: List<FileInfo>) {
        val prefs = AppUtils.sharedPreferences
        val saved = JsonUtils.parseListSafe(prefs.getString(request.pathType, "") ?: "", FileInfo::class.java)
        val ids = saved.map { it.id }.toHashSet()
        // Files whose id is already saved are skipped, so running the same backup twice leaves one
        // entry per id; new entries are stored unselected.
        files.filter { it.id !in ids }.forEach {
            it.isSelect = false
            saved.add(it)
        }
        prefs.edit().putString(request.pathType, JsonUtils.toJson(saved)).apply()
    }

    companion object {
        private const val BUCKET = "bfytb-backup"
        private const val UPLOAD_KIND = 23
    }
}

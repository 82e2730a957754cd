/*
 * Queries MediaStore through the activity's content resolver and turns each row into a FileInfo,
 * newest modified first. Audio scans add duration, artist and album. Document scans match the
 * folder in SQL, then literally recheck the path and keep only rows with a MIME type that is not
 * image, video or audio. saveTextFile tries a MediaStore insert before a direct write into the
 * public directory and reports one outcome.
 */
package storage

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import export.ExportCallback
import java.io.File

/** Reads the device's audio and documents from MediaStore and saves exported chat text files. */
class MediaHelper(val activity: Activity, val kind: Int) {

    /** Every audio row in MediaStore, newest modified first. */
    fun scanAudioFiles(): List<FileInfo> = scan(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, FileType.AUDIO, null, null,
        MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM
    ) { c, info ->
        info.duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
        // These columns exist only because scanAudioFiles adds them to the projection; getString
        // gives null where a row has none.
        info.artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
        info.album = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
    }

    /** Files under a path holding [folder] that are not images, video or audio, newest modified first. */
    fun scanDocuments(folder: String): List<FileInfo> = scan(
        MediaStore.Files.getContentUri("external"), FileType.DOCUMENT,
        "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ?", arrayOf("%$folder%")
    ).filter { info ->
        folder in info.path && info.mimeType != null && listOf("image/", "video/", "audio/").none { info.mimeType.startsWith(it) }
    }

    /** Reads the rows of [uri]; a failed query gives the rows read so far. */
    private fun scan(
        uri: Uri, type: FileType, selection: String?, args: Array<String>?, vararg extra: String,
        fill: (Cursor, FileInfo) -> Unit = { _, _ -> }
    ): List<FileInfo> {
        val list = ArrayList<FileInfo>()
        // Keep this order: the FileInfo below reads the six shared columns by index 0 to 5, and
        // extra columns follow, e.g. audio's DURATION, ARTIST and ALBUM at 6 to 8.
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH
        ) + extra
        try {
            // query can return null, which reads no rows and gives an empty list; use closes the
            // cursor even when a read throws.
            activity.contentResolver.query(uri, projection, selection, args, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")?.use { c ->
                while (c.moveToNext()) {
                    // A null RELATIVE_PATH is passed as an empty string; the other string columns
                    // pass through as read and may be null.
                    val info = FileInfo(
                        c.getLong(c.getColumnIndexOrThrow(projection[0])), c.getString(c.getColumnIndexOrThrow(projection[1])),
                        c.getLong(c.getColumnIndexOrThrow(projection[2])), c.getLong(c.getColumnIndexOrThrow(projection[3])),
                        c.getString(c.getColumnIndexOrThrow(projection[4])), c.getString(c.getColumnIndexOrThrow(projection[5])) ?: "",
                        type
                    )
                    // fill runs after the shared fields are set, on the same object that is then
                    // listed; document scans use the default no-op.
                    fill(c, info)
                    list.add(info)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as getColumnIndexOrThrow finding no column, is logged and stops
            // the scan at that row.
            Log.e("FileScanner", "扫描出错: ${e.message}")
        }
        return list
    }

    companion object {
        /** Saves [content] as "<fileName>.txt" in the public [directory] and reports the path to [callback]. */
        @JvmStatic
        fun saveTextFile(activity: Activity, content: String, fileName: String, directory: String, callback: ExportCallback?) {
            // Example: "chat" becomes "chat.txt" and "chat.txt" stays; the check is
            // case-sensitive, so "chat.TXT" becomes "chat.TXT.txt".
            val name = if (fileName.endsWith(".txt")) fileName else "$fileName.txt"
            // Both saves get a null callback so that only this method reports, and only once; the
            // direct write runs only when the MediaStore save returns null.
            val path = saveToMediaStore(activity, content, name, directory, null)
                ?: saveToExternalStorage(content, name, directory, null)
            if (path != null) callback?.onSuccess(path) else callback?.onErrorMessage("保存失败")
        }

        /** Writes the text through MediaStore into [directory]; the file's public path, or null on failure. */
        @JvmStatic
        fun saveToMediaStore(context: Context, content: String, fileName: String, directory: String, callback: ExportCallback?): String? {
            // An exception, a null insert result or a null output stream all end as a null path.
            val path = try {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/")
                }
                // Writes the content as UTF-8, the default of toByteArray.
                context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)?.let { uri ->
                    context.contentResolver.openOutputStream(uri)?.use { it.write(content.toByteArray()) } ?: return@let null
                    // Where MediaStore put it (it renames on a clash); else the public folder's path.
                    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                        ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                        ?: File(Environment.getExternalStoragePublicDirectory(directory), fileName).absolutePath
                }
            } catch (e: Exception) {
                Log.e("MediaHelper", "saveToMediaStore: ${e.message}")
                null
            }
            // Only success is reported here; a null result is left to the caller.
            path?.let { callback?.onSuccess(it) }
            return path
        }

        /** Writes the text straight into the public [directory]; the file's path, or null on failure. */
        @JvmStatic
        fun saveToExternalStorage(content: String, fileName: String, directory: String, callback: ExportCallback?): String? {
            val path = try {
                val dir = Environment.getExternalStoragePublicDirectory(directory)
                // The mkdirs result is unchecked; a folder that can't be made makes writeText
                // throw, which gives a null path.
                if (!dir.exists()) dir.mkdirs()
                // writeText uses UTF-8 and overwrites an existing file of the same name.
                File(dir, fileName).apply { writeText(content) }.absolutePath
            } catch (e: Exception) {
                Log.e("MediaHelper", "saveToExternalStorage: ${e.message}")
                null
            }
            path?.let { callback?.onSuccess(it) }
            return path
        }
    }
}

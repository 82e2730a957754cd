/*
 * Lists device videos in a RecyclerView grid with a thumbnail, a duration, a backup tag and a
 * select toggle. Each bind builds the video's content URI from its MediaStore id, reads its
 * duration, loads the thumbnail through Glide and shows the row's flags. A tap flips the row's
 * isSelect flag and keeps selectedFiles in step. It then redraws every row and passes the click on
 * to onItemClickListener. clearSelection undoes all selections. files must be non-null whenever
 * the list is counted or bound, as both read it with !!.
 */
package com.brarotro.bfytb.adapter

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.bumptech.glide.Glide
import com.brarotro.bfytb.R
import com.brarotro.bfytb.utils.FileScanners.FileInfo

import config.DebugConfig

import thumbnail.ThumbnailTransformation
import com.dalravik.player.fragment.GridItemClickListeners

class VideoAdapter(mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context = mContext

    var files: ArrayList<FileInfo>? = ArrayList()
    var debugConfig: DebugConfig? = null
    var onItemClickListener: GridItemClickListeners.ItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val file = files!![position]
        val id = file.id
        val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
        var duration: Long = 0

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && contentUri.scheme == ContentResolver.SCHEME_CONTENT) {
            // Android 10+ 使用 ContentResolver
            try {
                // use closes the retriever afterwards. A missing or non-numeric duration value
                // becomes 0 rather than throwing.
                duration = MediaMetadataRetriever().use { retriever ->
                    retriever.setDataSource(context, contentUri)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                        ?: 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Fall back to reading the file path
                val filePath = getPathFromUri(context, contentUri)
                if (filePath != null) {
                    duration = getVideoDuration(filePath)
                }
            }
        } else {
            // 旧设备或本地文件
            // The DATA column gives the file; the URI's own path is no file path for a content URI.
            val filePath = getPathFromUri(context, contentUri) ?: contentUri.path
            if (filePath != null) {
                duration = getVideoDuration(filePath)
            }
        }
        // The duration is in milliseconds. For example, 3725000 ms gives 3725 s, which is 1 h, 125
        // s left, 2 min and 5 s, shown as 01:02:05. Hours are not wrapped, so 100 hours shows as
        // 100:00:00.
        val durationInSeconds = duration / 1000
        val hours = durationInSeconds / 3600
        val minutes = (durationInSeconds % 3600) / 60
        val seconds = durationInSeconds % 60
        myHolder.durationText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        Glide.with(context)
            .load(contentUri)
            .transform(ThumbnailTransformation())
            .into(myHolder.thumbnail)
        // Both branches set visibility because a reused row view may still carry the state of
        // another file.
        if (file.isBeifen) {
            myHolder.beifenTag.visibility = View.VISIBLE
        } else {
            myHolder.beifenTag.visibility = View.GONE
        }
        if (file.isSelect) {
            myHolder.selectIcon.load(R.mipmap.select_icon)
        } else {
            myHolder.selectIcon.load(R.mipmap.select_no_icon)
        }

        myHolder.itemView.setOnClickListener {
            // Taps on a disabled row do nothing.
            if (it.isEnabled) {
                // Each entry equal to the tapped file has its flag flipped, and is added to or
                // removed from selectedFiles to match.
                files?.forEach { fileInfo ->
                    if (file == fileInfo) {
                        fileInfo.isSelect = !(file.isSelect)
                        if (fileInfo.isSelect) {
                            selectedFiles.add(fileInfo)
                        } else {
                            selectedFiles.remove(fileInfo)
                        }
                    }
                }
                // Every row is redrawn, not only this one, so each select icon is rebound from its
                // own flag.
                notifyDataSetChanged()
                // The listener is told about the click after the flags and selectedFiles have
                // changed.
                onItemClickListener?.onItemClick(it, myHolder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return files!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image_view)
        val selectIcon: ImageView = view.findViewById(R.id.select_icon)
        val durationText: TextView = view.findViewById(R.id.duration_text)
        val beifenTag: TextView = view.findViewById(R.id.tag_view)
    }

    companion object {
        /**
         * Returns the DATA column of the first row for a content URI, and the URI's own path for a
         * file URI. It returns null for any other scheme, when the query yields no cursor, or when
         * there is no row.
         */
        private fun getPathFromUri(context: Context, uri: Uri): String? {
            var result: String? = null
            if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                val projection = arrayOf(MediaStore.Video.Media.DATA)
                val cursor = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        // getColumnIndexOrThrow throws if DATA is missing from the result, and
                        // that error reaches the caller.
                        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        result = it.getString(columnIndex)
                    }
                }
            } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
                result = uri.path
            }
            return result
        }

        // Function to get the video duration using MediaMetadataRetriever
        private fun getVideoDuration(filePath: String): Long {
            // Any failure returns 0, which is shown as 00:00:00. The retriever is released, not
            // closed: this also runs below Android 10, where it is not AutoCloseable.
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(filePath)
                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration?.toLongOrNull() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            } finally {
                retriever.release()
            }
        }

    }

    /**
     * Holds the files selected by tapping, in the order they were selected. The click handler
     * keeps it matching each file's isSelect flag.
     */
    val selectedFiles = ArrayList<FileInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedFiles.clear()
        files!!.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }


}

/*
 * Lists audio files held as FileInfo rows. Each bind queries MediaStore for the file's duration
 * and dates, reads its size through DebugConfig, and shows name, duration and size text. A tap
 * flips the item's isSelect flag and adds or removes the item in selectedItems, so the flag and
 * the list stay in step. clearSelection resets both. A long press hands the single row to the
 * listener from setOnItemClickListener. items must be non-null whenever the adapter is bound,
 * counted or cleared, since those paths use !!.
 */
package com.brarotro.bfytb.adapter

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.bridge.AdEventRelay
import coil.load
import com.brarotro.bfytb.R
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import config.DebugConfig
import storage.AudioInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setList replaces this reference without calling any notify method.
     */
    var items: ArrayList<FileInfo>? = ArrayList<FileInfo>()
    /**
     * Holds the same objects as items in tap order; remove relies on FileInfo equality to find the
     * entry.
     */
    val selectedItems = ArrayList<FileInfo>()
    var adRelay: AdEventRelay? = null
    private var onItemClickListener: OnItemClickListener? = null

    /** Gets the row pressed and held, as a one-item list (the fragment plays it). */
    fun interface OnItemClickListener {
        fun onItemClick(items: List<FileInfo>)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setList(list: ArrayList<FileInfo>) {
        items = list
    }

    /**
     * Returns the list the adapter itself holds, so changes to it show up in the adapter.
     */
    fun getList(): ArrayList<FileInfo> = items!!

    /** Drops the selection before the list is reloaded. */
    fun refresh() = clearSelection()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Clears every item's flag and then redraws all rows, since any visible row may be showing a
     * selected icon.
     */
    fun clearSelection() {
        selectedItems.clear()
        for (item in items!!) {
            item.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val item = items!![position] // 获取音频文件信息
        // 获取音频元数据
        val id = item.id // 获取音频文件 ID（例如 123）
        // The lookup only finds files that live in the external audio collection under this id.
        val contentUri: Uri = ContentUris.withAppendedId(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toLong()
        ) // 假设是 EXTERNAL 存储

        val projection = arrayOf(
            MediaStore.Audio.Media.DURATION,       //文件时长
            MediaStore.Audio.Media.DATE_ADDED,     //创建日期
            MediaStore.Audio.Media.DATE_MODIFIED,  //修改日期
        )
        // 查询文件信息
        var cursor: Cursor? = null
        var audioInfo: AudioInfo? = null
        try {
            cursor = context.contentResolver.query(
                contentUri,
                projection,
                null,
                null,
                null,
            )
            // A null cursor or an empty result leaves audioInfo null, which the blanking branch
            // below handles.
            if (cursor != null && cursor.moveToFirst()) {
                val durationColumn =
                    cursor.getColumnIndex(MediaStore.Audio.Media.DURATION); //文件时长
                val dateAddedColumn =
                    cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);   //创建日期
                val dateModifiedColumn =
                    cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)    //修改日期

                val duration = cursor.getLong(durationColumn) //时长（毫秒）
                val dateAdded = cursor.getLong(dateAddedColumn)
                // MediaStore stores both dates in seconds. dateModified is scaled here and
                // dateAdded when it is formatted, so both reach Date in milliseconds, e.g. 1000 s
                // becomes 1000000 ms.
                val dateModified = cursor.getLong(dateModifiedColumn) * 1000L

                // 格式化日期时间
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val addedDate: String = sdf.format(Date(dateAdded * 1000L))
                val modifiedDate: String = sdf.format(Date(dateModified))

                // The size is read from the content URI, not from FileInfo, and the raw byte count
                // is kept in AudioInfo next to its text.
                val fileSize = DebugConfig.getSizeFromUri(context, contentUri)
                val sizeText = DebugConfig.formatSize(fileSize)
                // Hours appear only when nonzero, e.g. 125000 ms gives 02:05 and 3725000 ms 01:02:05.
                val seconds = duration / 1000
                val durationText = if (seconds >= 3600) {
                    "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
                } else {
                    "%02d:%02d".format(seconds / 60, seconds % 60)
                }

                // Built only when every read above succeeded; an exception leaves it null.
                audioInfo = AudioInfo(
                    size = fileSize,
                    dateAdded = addedDate,
                    dateModified = modifiedDate,
                    sizeText = sizeText,
                    duration = durationText
                )
            }
        } catch (e: Exception) {
            // The failure is printed and swallowed so the row still binds, with blank texts.
            e.printStackTrace()
        } finally {
            // Runs on both the normal and the exception path, so the cursor is closed either way.
            if (cursor != null) {
                cursor.close()
            }
        }
        // The text fields are filled from the metadata, or blanked when it could not be read.
        audioInfo?.let {
            viewHolder.nameText.text = item.name
            viewHolder.durationText.text = it.duration
            viewHolder.sizeText.text = it.sizeText
        } ?: let {
            // A recycled row must not keep the previous file's texts.
            viewHolder.nameText.text = item.name
            viewHolder.durationText.text = ""
            viewHolder.sizeText.text = ""
            Log.e("AudioInfo", "获取音频信息失败")
        }
        //备份
        if (item.isBeifen) viewHolder.backupLabel.visibility = View.VISIBLE
        else viewHolder.backupLabel.visibility = View.GONE
        //是否选中
        if (item.isSelect) {
            // The icon is set on every bind so a recycled view shows this item's state, not the
            // last one's.
            viewHolder.icon.load(R.mipmap.ic_zp_sel)
        } else {
            viewHolder.icon.load(R.mipmap.ic_zp_nor)
        }

        // The listener is replaced on each bind and captures this item; adapterPosition is read at
        // click time so the redraw hits the row's current slot.
        viewHolder.itemView.setOnClickListener {
            item.isSelect = !item.isSelect
            if (item.isSelect) selectedItems.add(item) else selectedItems.remove(item)
            notifyItemChanged(viewHolder.adapterPosition)
        }
        // Returning true consumes the long press, so the tap toggle does not also run.
        viewHolder.itemView.setOnLongClickListener {
            onItemClickListener?.onItemClick(listOf(item))
            true
        }
    }

    /**
     * 获取数据列表的大小
     *
     * @return 数据列表的大小
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * 内部类用于缓存RecyclerView的视图（ViewHolder）
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        val nameText: TextView = view.findViewById(R.id.nameText)
        val icon: ImageView = view.findViewById(R.id.icon)
        val durationText: TextView = view.findViewById(R.id.durationText)
        val sizeText: TextView = view.findViewById(R.id.sizeText)
        val backupLabel: TextView = view.findViewById(R.id.backup_label)
    }
}

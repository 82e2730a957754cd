/*
 * Shows ExtractedFile rows whose audio is held in memory as bytes. Each bind writes the bytes to a
 * temporary .mp3 file, has MediaMetadataRetriever read the duration from it, then deletes the file
 * and shows the duration as mm:ss or hh:mm:ss. The backup label is always shown and the size text
 * always hidden. Assigning mList swaps in a new list and clears selectedItems; assigning items
 * directly keeps the old selection.
 */
package com.brarotro.bfytb.adapter

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.brarotro.bfytb.R
import java.io.File
import java.io.FileOutputStream
import util.ExtractedFile

/**
 * Rows are drawn from items; a tap flips the row's isSelect and keeps selectedItems in step.
 */
class AudioTwoAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 数据集合
    var items = ArrayList<ExtractedFile>()
    val selectedItems = ArrayList<ExtractedFile>()
    /**
     * The setter clears selectedItems but not the isSelect flags of the new items, and it calls no
     * notify method.
     */
    var mList: ArrayList<ExtractedFile>
        get() = items
        set(value) {
            items = value
            selectedItems.clear()
        }
    var extraItems: ArrayList<Any>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val item = items[position] // 获取音频文件信息
        //1、名称
        viewHolder.nameText.text = item.name
        //2、备份 旧数据
        viewHolder.backupLabel.visibility = View.VISIBLE
        viewHolder.sizeText.visibility = View.GONE
        //3、时长

// 创建临时文件并写入数据
        val audioBytes = item.data

        // A new temp file is created on every bind, including each time a row is redrawn after a
        // tap.
        val tempFile = File.createTempFile("audio_temp", ".mp3") // 根据实际音频格式修改后缀

        FileOutputStream(tempFile).use { fos ->
            fos.write(audioBytes)
        }

// 提取时长
        var durationMillis = 0L

        val retriever = MediaMetadataRetriever()

        try {
            retriever.setDataSource(tempFile.absolutePath)
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or non-numeric value leaves 0, and so does an exception, and 0 shows as
            // 00:00.
            durationMillis = duration?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
        } finally {
            // Release and delete sit in finally, so the retriever and the temp file are both
            // cleaned up even when reading fails.
            retriever.release()
            tempFile.delete() // 清理临时文件
        }

// 格式化时长
        val seconds = durationMillis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        // The hours field appears only when nonzero, e.g. 59999 ms gives 00:59 and 3600000 ms
        // gives 01:00:00.
        val formattedDuration = if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, remainingSeconds)
        } else {
            "%02d:%02d".format(minutes, remainingSeconds)
        }
        viewHolder.durationText.text = formattedDuration

        //4、是否选中
        val isSelect = item.isSelect
        if (isSelect) {
            viewHolder.icon.load(R.mipmap.ic_zp_sel)
        } else {
            viewHolder.icon.load(R.mipmap.ic_zp_nor)
        }
        //5、点击
        viewHolder.itemView.setOnClickListener {
            // Flag and selectedItems change together; the row is then redrawn at its current
            // adapter position.
            item.isSelect = !item.isSelect
            if (item.isSelect) selectedItems.add(item) else selectedItems.remove(item)
            notifyItemChanged(viewHolder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 内部类：缓存RecyclerView的视图
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.nameText)
        val icon: ImageView = view.findViewById(R.id.icon)
        val durationText: TextView = view.findViewById(R.id.durationText)
        val sizeText: TextView = view.findViewById(R.id.sizeText)
        val backupLabel: TextView = view.findViewById(R.id.backup_label)
    }

}

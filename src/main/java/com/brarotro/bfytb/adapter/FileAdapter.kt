/*
 * Shows scanned files in a plain RecyclerView: each row gives the name, the size string, the
 * modified day, a backup tag when isBeifen is set, and a selected or unselected icon from
 * isSelect. items and selectedItems are lateinit and must be assigned before the list asks for its
 * count or a row is tapped. A row tap goes to a FileRowClickListener that receives the adapter
 * itself. clearSelection resets selectedItems and every flag together.
 */
package com.brarotro.bfytb.adapter

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.bridge.AdEventRelay
import coil.load
import com.brarotro.bfytb.adapter.listener.FileRowClickListener
import com.brarotro.bfytb.R
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import java.sql.Date

class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this list directly, so its size is the row count.
     */
    lateinit var items: ArrayList<FileInfo>
    lateinit var relay: AdEventRelay
    lateinit var selectedItems: ArrayList<FileInfo>
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every row inflates item_config and viewType is ignored, so the cast to MyViewHolder in
     * onBindViewHolder always holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_config, parent, false)
        return MyViewHolder(view)
    }


    /**
     * Empties the list and resets every flag together so that the icons and selectedItems agree,
     * then redraws every row.
     */
    fun clearSelection() {
        selectedItems.clear()
        for (item in items) {
            item.isSelect = false
        }
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val fileInfo = items[position]

            viewHolder.nameText.text = fileInfo.name
            // 更新文件大小显示
            val formattedFileSize = fileInfo.getSizeString()
            viewHolder.sizeText.text = formattedFileSize
            // A new formatter is made for each bind and uses the device's default zone, so the
            // same timestamp can show a different day on devices set to other zones.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.setTimeZone(TimeZone.getDefault()) // 设置为默认时区

            // For example, a dateModified of 90 becomes a Date of 90000 ms.
            viewHolder.dateText.text =
                sdf.format(Date(fileInfo.dateModified * 1000)) //时间戳是秒，需要毫秒
            Log.e("时间戳：", fileInfo.dateModified.toString())
            if (fileInfo.isBeifen) {
                viewHolder.backupTag.visibility = View.VISIBLE
            } else {
                viewHolder.backupTag.visibility = View.GONE
            }

            val isItemSelected = fileInfo.isSelect
            if (isItemSelected) {
                viewHolder.iconView.load(2131689547)
            } else {
                viewHolder.iconView.load(R.drawable.bt_search_unselect)
            }

            // 为每个 item 设置点击监听器
        viewHolder.itemView.setOnClickListener(FileRowClickListener(5, fileInfo, viewHolder, this))
    }


        // 定义一个 ViewHolder 来存储列表项中的视图
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // 显示文件名的 TextView
            val nameText: TextView = itemView.findViewById(R.id.nameText)
            /**
             * Views are looked up once when the holder is created, so binding only changes their
             * content.
             */
            val iconView: ImageView = itemView.findViewById(R.id.file_img_url)
            val sizeText: TextView = itemView.findViewById(R.id.sizeText)
            val dateText: TextView = itemView.findViewById(R.id.dateText)
            val backupTag: TextView = itemView.findViewById(R.id.backup_tag)
        }
}

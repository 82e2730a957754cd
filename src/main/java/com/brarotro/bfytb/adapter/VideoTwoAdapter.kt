/*
 * A RecyclerView adapter that lists videos held as byte arrays in ExtractedFile. Each bind writes
 * the bytes to a temporary file so MediaMetadataRetriever can read the first frame and the
 * duration. A row tap flips the item's isSelect and adds or removes it in selected, so the two
 * stay in step through taps.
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
import util.ExtractedFile

/**
 * Rows are the videos of a backup, drawn from files; a tap flips the row's isSelect and keeps
 * selected in step.
 */
class VideoTwoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing files directly keeps the old selection; assign through mList to reset it.
     */
    var files = ArrayList<ExtractedFile>()
    val selected = ArrayList<ExtractedFile>()
    /**
     * Setting mList clears selected but leaves each item's isSelect flag as it came.
     */
    var mList: ArrayList<ExtractedFile>
        get() = files
        set(value) {
            files = value
            selected.clear()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_picture_one, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image_view)
        val selectIcon: ImageView = view.findViewById(R.id.select_icon)
        val durationText: TextView = view.findViewById(R.id.tv_duration)
        val tagView: TextView = view.findViewById(R.id.tag_view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val item = files[position]
        // The retriever reads a file, so the bytes go to a temporary one for the first frame and
        // the duration; a video it cannot read shows no frame and 00:00.
        val tempFile = File.createTempFile("video_temp", ".mp4")
        val retriever = MediaMetadataRetriever()
        var durationMillis = 0L
        try {
            // The whole video is copied to disk on every bind of the row.
            tempFile.writeBytes(item.data)
            retriever.setDataSource(tempFile.absolutePath)
            myHolder.thumbnail.setImageBitmap(retriever.frameAtTime)
            durationMillis =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            myHolder.thumbnail.setImageBitmap(null)
        } finally {
            // Runs on success and failure, so the retriever is released and the temporary file
            // removed every time.
            retriever.release()
            tempFile.delete()
        }
        // Example: 125400 ms gives 125 s, shown as "02:05". Minutes are not capped at 59, so 3700
        // s shows "61:40".
        val seconds = durationMillis / 1000
        myHolder.durationText.text = "%02d:%02d".format(seconds / 60, seconds % 60)
        myHolder.tagView.visibility = View.VISIBLE

        if (item.isSelect) {
            myHolder.selectIcon.load(R.mipmap.select_icon)
        } else {
            myHolder.selectIcon.load(R.mipmap.select_no_icon)
        }

        myHolder.itemView.setOnClickListener {
            // The flag is flipped on the item object itself, so it survives rebinding.
            item.isSelect = !item.isSelect
            // remove drops the first element equal to the item.
            if (item.isSelect) selected.add(item) else selected.remove(item)
            // The position is read at tap time, so it stays correct after rows have moved.
            notifyItemChanged(myHolder.adapterPosition)
        }
    }
}

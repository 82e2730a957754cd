/*
 * Shows picture thumbnails from a backup in a RecyclerView grid and lets the user toggle each one
 * as selected. pictures holds the rows that are shown, and pictureList gathers the rows that have
 * been tapped. Replacing the data through mList empties pictureList. Each bind decodes the row's
 * bytes into a bitmap and picks the select icon from the row's isSelect flag. A tap flips that
 * flag and redraws only that row.
 */
package com.brarotro.bfytb.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.brarotro.bfytb.R

import util.ExtractedFile

class PictureTwoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var pictures = ArrayList<ExtractedFile>()
    var pictureList = ArrayList<ExtractedFile>()
    /**
     * Reading this gives pictures. Assigning it swaps in the new rows and drops the rows tapped in
     * the earlier list, so old taps cannot flip entries of the new one.
     */
    var mList: ArrayList<ExtractedFile>
        get() = pictures
        set(value) {
            pictures = value
            pictureList.clear()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_picture_one, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image_view)
        val selectIcon: ImageView = view.findViewById(R.id.select_icon)
        val durationText: TextView = view.findViewById(R.id.tv_duration)
        val tagView: TextView = view.findViewById(R.id.tag_view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        // The thumbnail is decoded from the picture bytes kept in the backup.
        val pictureInfo = pictures[position]
        val imageBytes = pictureInfo.data
        // decodeByteArray reads the whole array. If the bytes are not a decodable image it returns
        // null, and the thumbnail is then cleared.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        myHolder.thumbnail.setImageBitmap(bitmap)
        myHolder.tagView.visibility = View.VISIBLE

        if (pictureInfo.isSelect) {
            myHolder.selectIcon.load(R.mipmap.select_icon)
        } else {
            myHolder.selectIcon.load(R.mipmap.select_no_icon)
        }

        myHolder.itemView.setOnClickListener {
            // The tapped row joins pictureList, whose entries equal to it then flip.
            if (pictureList != null) {
                if (!pictureList.contains(pictureInfo)) pictureList.add(pictureInfo)
                pictureList.forEach { picture ->
                    if (pictureInfo == picture) {
                        picture.isSelect =
                            !pictureInfo.isSelect
                    }
                }
                // adapterPosition is read at click time, so it follows any moves made since the
                // row was bound.
                notifyItemChanged(myHolder.adapterPosition)
            }
        }
    }
}

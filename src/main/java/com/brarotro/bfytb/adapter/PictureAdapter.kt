/*
 * Shows MediaStore images in a selectable grid. Each FileInfo's id becomes a content URI that Coil
 * loads with a crop transformation. isBeifen shows a badge, isShow hides the check icon, and
 * isSelect picks the selected or unselected icon. Tapping a cell flips isSelect and adds or
 * removes the item in selectedItems. It then redraws every cell and finally passes the tap to
 * onItemClickListener.
 */
package com.brarotro.bfytb.adapter

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.brarotro.bfytb.R
import com.brarotro.bfytb.utils.FileScanners
import app.ads.bridge.AdEventRelay
import coil.size.Scale
import transform.CropTransformation
import com.dalravik.player.fragment.GridItemClickListeners

class PictureAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var relay: AdEventRelay? = null
    var onItemClickListener: GridItemClickListeners? = null

    /**
     * Nullable, but getItemCount and onBindViewHolder dereference it with !!, so it must hold a
     * list whenever the RecyclerView asks for rows or binds them.
     */
    var items: ArrayList<FileScanners.FileInfo>? = ArrayList<FileScanners.FileInfo>()
    /**
     * Changes in tap order: an item is added when a tap turns its isSelect on and removed when a
     * tap turns it off. It therefore matches the flags only while nothing else changes isSelect.
     */
    val selectedItems: ArrayList<FileScanners.FileInfo> = ArrayList()

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnailView: ImageView = view.findViewById<ImageView>(R.id.imageView)
        val checkView: ImageView = view.findViewById<ImageView>(R.id.ivCheck)
        val badgeView: TextView

        init {
            val textPhoto: TextView = view.findViewById<TextView>(R.id.text_photo)
            badgeView = view.findViewById<TextView>(R.id.tv_badge)
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val info = items!!.get(position)

        val thumbnailView = viewHolder.thumbnailView

        // Appends the row id as the last path segment of the external images URI, so id 42 gives
        // EXTERNAL_CONTENT_URI followed by "/42".
        val uri =
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, info.id)
        // CropTransformation plus Scale.FILL make the thumbnail cover the whole cell rather than
        // fit inside it.
        thumbnailView.load(uri) {
            transformations(listOf(CropTransformation()))
            scale(Scale.FILL)
        }

        if (info.isBeifen) {
            viewHolder.badgeView.visibility = View.VISIBLE
        } else {
            viewHolder.badgeView.visibility = View.GONE
        }
        val shown = info.isShow
        val imageView = viewHolder.checkView
        // isShow true hides the check icon, but the icon below is still loaded in both cases.
        if (shown) {
            imageView.visibility = View.GONE

        } else {
            imageView.visibility = View.VISIBLE
        }
        val checked = info.isSelect

        if (checked) {
            val resId = R.drawable.ic_select

            val imageLoader = coil.Coil.imageLoader(imageView.context)

            val request = coil.request.ImageRequest.Builder(imageView.context)

                .data(resId)

                .target(imageView)

                .build()

            imageLoader.enqueue(request)
        } else {
            val resId = R.drawable.ic_unselect

            val imageLoader = coil.Coil.imageLoader(imageView.context)

            val request = coil.request.ImageRequest.Builder(imageView.context)

                .data(resId)

                .target(imageView)

                .build()

            imageLoader.enqueue(request)
        }


        // The flag and selectedItems are updated before notifyDataSetChanged and the callback, so
        // the listener already sees the new selection state.
        viewHolder.itemView.setOnClickListener {
            info.isSelect = !info.isSelect
            if (info.isSelect) {
                selectedItems.add(info)
            } else {
                selectedItems.remove(info)
            }
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(it, viewHolder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_picture_select, parent, false
            )
        )
    }
}

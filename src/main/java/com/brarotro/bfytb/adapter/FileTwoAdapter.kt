/*
 * Shows ExtractedFile entries in a RecyclerView, one row per item, with its name, a human-readable
 * size and a select or unselect icon. Assigning mList swaps the backing list and empties
 * selectedItems. Binding reads items by position. Tapping a row flips that item's isSelect flag,
 * rebuilds selectedItems from items and redraws every row. Selection lives on the ExtractedFile
 * objects themselves, so any other holder of the same list sees the same flags.
 */
package com.brarotro.bfytb.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.R
import util.ExtractedFile

    /**
     * Rows are drawn from items; selectedItems holds the selected ones in list order.
     */
    class FileTwoAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * getItemCount and onBindViewHolder read this list directly. Assigning it does not notify
         * the RecyclerView, so rows change only on the next notify call.
         */
        var items = ArrayList<ExtractedFile>()
        var selectedItems = ArrayList<ExtractedFile>()
        /**
         * Alias for items whose setter also empties selectedItems, so a new list starts with
         * nothing recorded as selected. The isSelect flags already set on the new items are left
         * as they are.
         */
        var mList: ArrayList<ExtractedFile>
            get() = items
            set(value) {
                items = value
                selectedItems.clear()
            }

        constructor(context: Context) : this()

        /**
         * Looks up the row's child views once per inflated row, so binding does no view lookups.
         * thumbnailView is the ivCheck view that carries the selection icon.
         */
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView
            val pathView: TextView
            val sizeView: TextView
            val statusView: TextView
            val thumbnailView: ImageView


            init {
                nameView = view.findViewById<TextView>(R.id.name)
                thumbnailView = view.findViewById<ImageView>(R.id.ivCheck)
                sizeView = view.findViewById<TextView>(R.id.size)
                pathView = view.findViewById<TextView>(R.id.path)
                statusView = view.findViewById<TextView>(R.id.tv_badge)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val viewHolder = holder as MyViewHolder
            val item = items.get(position)


            val fileSize = item.size
            // Sizes use 1024-based steps with two decimals. For example, 512 gives "512 B", 1536
            // gives 1536 / 1024 = "1.50 KB", and 5242880 gives "5.00 MB". Anything from 1024³
            // bytes up is shown in GB. String.format uses the default locale, so the decimal
            // separator may be a comma.
            val sizeText = if (fileSize < 1024L) {
                "$fileSize B"
            } else if (fileSize < 1024L * 1024L) {
                String.format(
                    "%.2f KB",
                    fileSize.toDouble() / 1024.0
                )
            } else if (fileSize < 1024L * 1024L * 1024L) {
                String.format(
                    "%.2f MB",
                    fileSize.toDouble() / (1024.0 * 1024.0)
                )
            } else {
                String.format(
                    "%.2f GB",
                    fileSize.toDouble() / (1024.0 * 1024.0 * 1024.0)
                )
            }

            viewHolder.sizeView.text = sizeText


            viewHolder.nameView.text = item.name
            // In this layout the badge is shown and the path is hidden on every bind, whatever the
            // item holds.
            viewHolder.statusView.visibility = View.VISIBLE
            viewHolder.pathView.visibility = View.GONE
            // The check icon goes through Coil's shared image loader into ivCheck, with ic_select
            // or ic_unselect chosen from the item's isSelect flag.
            val selected = item.isSelect
            val imageView = viewHolder.thumbnailView
            if (selected) {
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


            // A new listener is set on every bind and captures this bind's item, so a recycled row
            // always toggles the item it is currently showing.
            viewHolder.itemView.setOnClickListener {
                item.isSelect = !item.isSelect
                // Several rows can be selected at once. selectedItems is rebuilt from items in
                // list order, so it never holds duplicates and always matches the isSelect
                // flags.
                selectedItems.clear()
                for (other in items) {
                    if (other.isSelect) {
                        selectedItems.add(other)
                    }
                }
                // Rebinds every row, which is what redraws this row's icon from the flipped flag.
                this.notifyDataSetChanged()
            }


        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the row's layout params are resolved.
            val inflate = LayoutInflater.from(parent.context).inflate(
                R.layout.item_file_pick_one, parent, false
            )
            return MyViewHolder(
                inflate
            )
        }
    }

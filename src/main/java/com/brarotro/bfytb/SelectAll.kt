/*
 * Implements one select-all toggle shared by the picture, video, audio and file tabs, each passing
 * its own rows and selection list.
 */
package com.brarotro.bfytb

import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.adapter.AudioAdapter
import com.brarotro.bfytb.adapter.FileAdapter
import com.brarotro.bfytb.adapter.PictureAdapter
import com.brarotro.bfytb.adapter.VideoAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/** Selects every row, or clears the selection when every row is already selected, and relabels "全选"/"取消". */
private fun toggleSelectAll(items: List<FileInfo>, selected: ArrayList<FileInfo>, adapter: RecyclerView.Adapter<*>, binding: ActivityMainBinding) {
    // Example: with 3 rows, 3 selected means all are cleared, while 2 selected means all 3 get
    // selected. An empty list never counts as all selected.
    val allSelected = items.isNotEmpty() && selected.size == items.size
    // Clearing first keeps addAll from adding a row twice.
    selected.clear()
    items.forEach { it.isSelect = !allSelected }
    if (!allSelected) selected.addAll(items)
    binding.textView1.text = if (allSelected || items.isEmpty()) "全选" else "取消"
    // Every row is redrawn because every isSelect flag may have changed.
    adapter.notifyDataSetChanged()
}

/**
 * A null list is treated as empty, so the toggle then only relabels to "全选".
 */
fun togglePictureSelectAll(adapter: PictureAdapter, binding: ActivityMainBinding) =
    toggleSelectAll(adapter.items ?: emptyList(), adapter.selectedItems, adapter, binding)

fun toggleVideoSelectAll(adapter: VideoAdapter, binding: ActivityMainBinding) =
    toggleSelectAll(adapter.files ?: emptyList(), adapter.selectedFiles, adapter, binding)

fun toggleAudioSelectAll(adapter: AudioAdapter, binding: ActivityMainBinding) =
    toggleSelectAll(adapter.items ?: emptyList(), adapter.selectedItems, adapter, binding)

fun toggleFileSelectAll(adapter: FileAdapter, binding: ActivityMainBinding) =
    toggleSelectAll(adapter.items, adapter.selectedItems, adapter, binding)

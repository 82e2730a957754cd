/*
 * Points MainActivity's shared bottom controls at the picture tab. It sets the select-all label
 * from the current selection, wires the toggle, and routes backup to ExportBackupClickListener
 * type 3.
 */
package com.brarotro.bfytb

import com.brarotro.bfytb.adapter.PictureAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/**
 * Rebinds the shared buttons to pictures: select all, and backup (ExportBackupClickListener type 3).
 * Pictures have no delete, so the previous tab's delete listener is removed.
 */
class PictureSelectionBinder(private val activity: MainActivity, private val binding: ActivityMainBinding) {

    fun bindSelection(selectList: ArrayList<FileInfo>, adapter: PictureAdapter) {
        // "取消" appears only when every row is selected. An empty selection shows "全选", even on an
        // empty list.
        binding.textView1.text = if (selectList.isNotEmpty() && selectList.size == adapter.itemCount) "取消" else "全选"
        binding.textView1.setOnClickListener { togglePictureSelectAll(adapter, binding) }
        binding.bntDelete.setOnClickListener(null)
        binding.linearLayout1.setOnClickListener(ExportBackupClickListener(activity, selectList, 3))
    }
}

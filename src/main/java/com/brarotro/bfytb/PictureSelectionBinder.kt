package com.brarotro.bfytb

import com.brarotro.bfytb.adapter.PictureAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import common.CommonUtils

/**
 * Rebinds the shared buttons to pictures: select all, and backup (tab position 0). Pictures have no
 * delete, so the previous tab's delete listener is removed.
 */
class PictureSelectionBinder(private val activity: MainActivity, private val binding: ActivityMainBinding) {

    fun bindSelection(selectList: ArrayList<FileInfo>, adapter: PictureAdapter) {
        binding.textView1.text = if (selectList.isNotEmpty() && selectList.size == adapter.itemCount) "取消" else "全选"
        binding.textView1.setOnClickListener { togglePictureSelectAll(adapter, binding) }
        binding.bntDelete.setOnClickListener(null)
        binding.linearLayout1.setOnClickListener {
            when {
                activity.mSourceApp != 1 && activity.mSourceApp != 3 ->
                    CommonUtils.showToastOnMainThread(activity, 1, if (selectList.isEmpty()) "请选择需要导出的文件" else "以导出")
                selectList.isEmpty() -> CommonUtils.showToastOnMainThread(activity, 1, "请选择需要备份的文件")
                else -> activity.startBackup(selectList, 0)
            }
        }
    }
}

/*
 * Binds the video list to the shared controls with type code 0. DeleteClickListener turns that
 * code into delete code 1 with a VideoAdapter cast, and ExportBackupClickListener turns it into
 * backup kind 1.
 */
package com.brarotro.bfytb

import android.util.Log
import com.brarotro.bfytb.adapter.VideoAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo

class VideoSelectionBinder(private val activity: MainActivity, private val binding: ActivityMainBinding) {

    /**
     * 绑定视频选择逻辑
     * @param selectList 已选列表
     * @param adapter 视频适配器
     */
    fun bindSelection(selectList: ArrayList<FileInfo>?, adapter: VideoAdapter) {
        // 根据当前选择状态设置全选或取消按钮的文本
        binding.textView1.text = if (selectList!!.size == 0 && adapter.itemCount == 0) {
            "全选"
        } else if (selectList.size == adapter.itemCount) {
            "取消"
        } else {
            "全选"
        }
        // The empty check runs before the equality check, so 0 selected of 0 rows gives 全选 rather
        // than 取消. 4 selected of 4 rows gives 取消.
        Log.e("当前选中条数：", "视频"+selectList.size + "  " + adapter.itemCount)
        // 设置全选或取消点击事件
        binding.textView1.setOnClickListener { toggleVideoSelectAll(adapter, binding) }

        // 设置删除点击事件
        binding.bntDelete.setOnClickListener(DeleteClickListener(selectList, activity, binding, adapter, 0))

        // 设置备份点击事件
        binding.linearLayout1.setOnClickListener(ExportBackupClickListener(activity, selectList, 0))
    }
}

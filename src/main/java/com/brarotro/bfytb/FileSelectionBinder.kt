/*
 * Does for the document list what the audio and video binders do. It sets the 全选/取消 label from
 * selection versus row counts and rebinds the three shared controls with type code 2.
 */
package com.brarotro.bfytb

import android.util.Log
import com.brarotro.bfytb.adapter.FileAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/**
 * Keeps no state of its own. Each bindSelection call replaces the listeners on the shared views,
 * so the latest call decides their behaviour.
 */
class FileSelectionBinder(private val activity: MainActivity, private val binding: ActivityMainBinding) {

    /**
     * 绑定文档选择逻辑
     * @param selectList 已选列表
     * @param adapter 文档适配器
     */
    fun bindSelection(selectList: ArrayList<FileInfo>?, adapter: FileAdapter) {
        // 根据当前选择状态设置全选或取消按钮的文本
        binding.textView1.text = if (selectList!!.size == 0 && adapter.itemCount == 0) {
            "全选"
        } else if (selectList.size == adapter.itemCount) {
            "取消"
        } else {
            "全选"
        }
        // selectList is non-null here, because the !! above throws otherwise. With 2 of 5 rows
        // selected, the label stays 全选.
        Log.e("当前选中条数：", "文档"+selectList.size + "  " + adapter.itemCount)
        // 设置全选或取消点击事件
        binding.textView1.setOnClickListener { toggleFileSelectAll(adapter, binding) }

        // 设置删除点击事件
        binding.bntDelete.setOnClickListener(DeleteClickListener(selectList, activity, binding, adapter, 2))

        // 设置备份点击事件
        binding.linearLayout1.setOnClickListener(ExportBackupClickListener(activity, selectList, 2))
    }
}

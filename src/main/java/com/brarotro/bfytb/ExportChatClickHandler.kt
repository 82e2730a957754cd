/*
 * Handles the edit bar of the backup message screen, chosen by caseIndex: enter edit mode, leave
 * it, toggle select-all, or export the selected records as .txt files into Downloads.
 * activity.allSelected, bottomText and the icAll image are kept in step across cases 1 and 2. The
 * export builds (contact, content) pairs, writes them one by one, and then resets the edit UI.
 */
package com.brarotro.bfytb

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.brarotro.bfytb.databinding.ActivityMyBackupMessageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.MediaHelper
import common.CommonUtils

class ExportChatClickHandler
    (val binding: ActivityMyBackupMessageBinding, val activity: MyBackupMessageActivity, val caseIndex: Int) : ((Any?) -> Unit){

    // Only swaps the parameter order, so callers can pass the activity first.
    constructor(activity: MyBackupMessageActivity, binding: ActivityMyBackupMessageBinding, caseIndex: Int) : this(binding, activity, caseIndex)

        override fun invoke(ignored: Any?) {
            when(caseIndex){
                0->{
                    binding.bianjiLayout.visibility=View.VISIBLE
                    activity.chatMagessAdapter.isEditMode=true
                    activity.chatMagessAdapter.notifyDataSetChanged()
                }
                1->{
                    binding.bianjiLayout.visibility=View.GONE
                    activity.allSelected=false
                    binding.bottomText.text="全选"
                    binding.icAll.setImageResource(R.mipmap.radio_false)
                    activity.chatMagessAdapter.isEditMode=false
                    activity.chatMagessAdapter.notifyDataSetChanged()
                    // Selection is cleared here along with allSelected, the label and the icon, so
                    // the next edit session starts with nothing selected.
                    activity.chatMagessAdapter.selectAll(false)
                }
                2->{
                    // The flag, label and icon switch together. For example, pressing once while
                    // false sets allSelected to true and shows 取消全选 with radio_true.
                    if (activity.allSelected) {
                        // 取消全选按钮
                        activity.allSelected = false
                        binding.bottomText.text = "全选"
                        binding.icAll.setImageResource(R.mipmap.radio_false)
                        activity.chatMagessAdapter.selectAll(false)
                    } else {
                        // 全选按钮
                        activity.allSelected = true
                        binding.bottomText.text = "取消全选"
                        binding.icAll.setImageResource(R.mipmap.radio_true)
                        activity.chatMagessAdapter.selectAll(true)
                    }
                }
                else->{
                    val beans = activity.chatMagessAdapter.selectedBeans
                    if (beans.size > 0) {
                        activity.dialog2.show()
                        // The contact becomes the file name, so two beans with the same contact
                        // are passed with the same name.
                        val pairs = beans.map { it.contact to it.content }
                        saveFilesToDirectory(activity, pairs, Environment.DIRECTORY_DOWNLOADS)
                    } else {
                        CommonUtils.showToastOnMainThread(activity, Toast.LENGTH_SHORT, "请选择需要删除的记录")
                    }
                }
            }
        }

    // Writes each (filename, content) pair as a .txt file into the given public directory.
    private fun saveFilesToDirectory(
        context: Activity,
        files: List<Pair<String, String>>,
        directory: String
    ) {
        // For an empty list, dismiss the dialog and report 导出失败 without writing anything. invoke
        // never reaches this, because it checks beans.size > 0 first.
        if (files.isEmpty()) {
            activity.dialog2.dismiss()
            CommonUtils.showToastOnMainThread(context,Toast.LENGTH_SHORT,"导出失败")
            return
        }

        // This loop runs on the calling thread. Each file has its own try, so one failing file
        // does not stop the others; any failure makes the export report 导出失败.
        var failed = false
        files.forEachIndexed { index, (filename, content) ->
            try {
                // For example, "chat1" becomes "chat1.txt", while "notes.txt" is kept as it is.
                val finalFilename = if (filename.endsWith(".txt")) filename else "$filename.txt"

                // 保存文件
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaHelper.saveToMediaStore(context, content, finalFilename, directory, null)
                } else {
                    MediaHelper.saveToExternalStorage(content, finalFilename, directory, null)
                }

                if (path != null) {
                    // The logger gets a 1-based position and the total, for example 2 and 3 for
                    // the second of three files, plus the saved path.
                    context.runOnUiThread(SaveProgressLogger(index + 1, files.size, path))
                } else {
                    failed = true
                    context.runOnUiThread(SaveProgressLogger(index + 1, files.size, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                failed = true

                context.runOnUiThread(SaveProgressLogger(index + 1, files.size, null))
            }
        }
        // This runs only after the whole loop, so dialog2 stays up while every file is written.
        activity.dialog2.dismiss()
        // The UI reset goes to IO and then straight to Main, so it runs after this method returns.
        // It leaves edit mode but, unlike case 1, keeps the selection and allSelected.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                binding.bianjiLayout.visibility = View.GONE
                activity.chatMagessAdapter.isEditMode = false
                activity.chatMagessAdapter.notifyDataSetChanged()
            }
        }
        // One toast covers the whole batch: 导出成功 only when no file failed.
        CommonUtils.showToastOnMainThread(context,Toast.LENGTH_SHORT,if (failed) "导出失败" else "导出成功")
    }


}

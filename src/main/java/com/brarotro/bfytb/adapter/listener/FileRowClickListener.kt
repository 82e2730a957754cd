/*
 * Click listener for file rows of kind 5. It flips the FileInfo's selection, mirrors it in the
 * adapter's selectedItems, and redraws that one row.
 */
package com.brarotro.bfytb.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.adapter.FileAdapter
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/** Row tap of the file list (kind 5): toggles the row's selection and redraws it. */
class FileRowClickListener(
    private val kind: Int,
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Other kinds do nothing.
        if (kind != 5) return
        // Both casts throw unless item is a FileInfo and adapter a FileAdapter.
        val fileInfo = item as FileInfo
        val fileAdapter = adapter as FileAdapter
        fileInfo.isSelect = !fileInfo.isSelect
        if (fileInfo.isSelect) fileAdapter.selectedItems.add(fileInfo) else fileAdapter.selectedItems.remove(fileInfo)
        // The position is read at click time, so it follows row moves.
        fileAdapter.notifyItemChanged(holder.adapterPosition)
    }
}

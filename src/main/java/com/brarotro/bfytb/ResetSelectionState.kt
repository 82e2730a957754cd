/*
 * Returns the backup message screen's selection controls to their unselected, non-edit state.
 */
package com.brarotro.bfytb

fun MyBackupMessageActivity.resetSelectionState() = with(binding) {
    allSelected = false
    bottomText.text = "全选"
    footerIcon.setImageResource(R.mipmap.unsave)
    chatMagessAdapter.isEditMode = false
}

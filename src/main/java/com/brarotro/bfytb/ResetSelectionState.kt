package com.brarotro.bfytb

/**
 * Clears select-all and leaves edit mode together.
 */
fun MyBackupMessageActivity.resetSelectionState() = with(binding) {
    allSelected = false
    allLabel.text = "全选"
    allSelect.setImageResource(R.mipmap.unsave)
    chatMagessAdapter.isEditMode = false
}

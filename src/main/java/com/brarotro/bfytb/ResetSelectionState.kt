package com.brarotro.bfytb

import com.brarotro.bfytb.adapter.ChatMagessAdapter

/**
 * Clears select-all and leaves edit mode together.
 */
fun MyBackupMessageActivity.resetSelectionState() = with(binding) {
    allLabel.text = "全选"
    allSelect.setImageResource(R.drawable.checkbox_unchecked)
    (recyclerView.adapter as ChatMagessAdapter).editMode = false
}

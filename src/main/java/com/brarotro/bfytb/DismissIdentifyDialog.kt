package com.brarotro.bfytb

/**
 * Closes the activity's dialog only; no toast or other feedback follows.
 */
fun dismissIdentifyDialog(activity: ChatMessageBackupActivity) {
    activity.dialog.dismiss()
}

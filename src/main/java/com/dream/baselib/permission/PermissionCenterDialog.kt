package com.dream.baselib.permission

import android.app.Dialog
import android.content.Context

/** The dialog that explains a permission before asking; confirming runs [onConfirm]. */
class PermissionCenterDialog(context: Context, @JvmField val onConfirm: () -> Unit) : Dialog(context) {
    fun dismissDialog() = dismiss()

    companion object {
        @JvmField
        val MODE = 0
    }
}

package com.brarotro.bfytb.dialog

import android.content.Context
import android.view.View
import com.brarotro.bfytb.ChatDeleteActionHandler
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.AttachPopupView

class CameraOptionPopup(
    context: Context,
    val onEditClick: ChatDeleteActionHandler,
    val onDeleteClick: ChatDeleteActionHandler
) :
    AttachPopupView(context) {
    /**
     * view_camera_option needs tv_edit and tv_delete, or onCreate throws.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.view_camera_option
    }

    /**
     * Neither listener closes the popup; that is left to the handlers.
     */
    override fun onCreate() {
        findViewById<View>(R.id.tv_edit).setOnClickListener { onEditClick.onClick() }
        findViewById<View>(R.id.tv_delete).setOnClickListener { onDeleteClick.onClick() }
    }
}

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
     * Each choice closes the popup, then runs its handler.
     */
    override fun onCreate() {
        findViewById<View>(R.id.tv_edit).setOnClickListener { dismiss(); onEditClick() }
        findViewById<View>(R.id.tv_delete).setOnClickListener { dismiss(); onDeleteClick() }
    }
}

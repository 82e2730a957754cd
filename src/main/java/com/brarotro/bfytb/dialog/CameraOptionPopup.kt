/*
 * Anchored popup with edit and delete rows from view_camera_option. onCreate binds each row to a
 * CameraOptionClickListener built from this popup and a row index. Both handlers stay reachable as
 * public fields, and dismissPopup exposes closing.
 */
package com.brarotro.bfytb.dialog

import android.content.Context
import android.view.View
import app.camera.CameraOptionClickListener
import com.brarotro.bfytb.ChatDeleteActionHandler
import com.brarotro.bfytb.R
import com.lxj.xpopup.core.AttachPopupView

class CameraOptionPopup(
    context: Context,
    val onEditClick: ChatDeleteActionHandler,
    val onDeleteClick: ChatDeleteActionHandler
) :
    AttachPopupView(context) {
    @JvmField
    val editListener = onEditClick

    @JvmField
    val deleteListener = onDeleteClick

    fun dismissPopup() = dismiss()

    override fun getImplLayoutId(): Int {
        return R.layout.view_camera_option
    }

    /**
     * Each listener runs its handler, then closes the popup.
     */
    override fun onCreate() {
        // Index 0 goes with the edit row and 1 with the delete row.
        findViewById<View>(R.id.tv_edit).setOnClickListener(CameraOptionClickListener(this, 0))
        findViewById<View>(R.id.tv_delete).setOnClickListener(CameraOptionClickListener(this, 1))
    }
}

/*
 * Shows a loading layout with a message text; show and dismiss do nothing when the dialog is
 * already in that state.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {
    lateinit var message: String
    var messageView: TextView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        messageView = findViewById(R.id.tv_message)
        // Message is read only at creation, so it must be set before the first show; an unset
        // lateinit throws here.
        messageView?.text = message
    }

    public override fun show() {
        if (!isShowing) super.show()
    }

    override fun dismiss() {
        if (isShowing) super.dismiss()
    }
}

fun LoadingDialog.setMessage(text: String) {
    message = text
}

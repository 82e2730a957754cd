package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

/**
 * A small dialog showing [setMessage]'s text; messageView exists once the dialog was first shown.
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {
    private var message: String = ""
    var messageView: TextView? = null

    fun setMessage(text: String) {
        message = text
        messageView?.text = text
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        messageView = findViewById(R.id.tv_message)
        messageView?.text = message
    }

    /**
     * Guards make repeated show or dismiss calls no-ops.
     */
    public override fun show() {
        if (!isShowing) super.show()
    }

    override fun dismiss() {
        if (isShowing) super.dismiss()
    }
}

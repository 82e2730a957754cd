/*
 * Loading dialog that plays the loading_two GIF above a caption taken from message in
 * dialog_custom_progress. The views are bound once in onCreate, and show and dismiss skip calls
 * when the dialog is already in that state.
 */
package com.brarotro.bfytb.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.brarotro.bfytb.R

class IdentifyPopupTwoDialog (context: Context) : AppCompatDialog(context) {

    lateinit var imageView: ImageView
    /**
     * Has no default, so set it before the first show or the read in onCreate throws.
     */
    lateinit var message: String
    var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_progress)
        textView = findViewById(R.id.textView)
        imageView = findViewById<ImageView>(R.id.imageView)!!
        Glide.with(context).asGif().load(R.drawable.loading_two).into(imageView)
        textView?.text = message
    }

    override fun dismiss() {
        if (this.isShowing) {
            super.dismiss()
        }
    }

    override fun show() {
        if (!this.isShowing) {
            super.show()
        }
    }
}

/*
 * Same GIF loading dialog as the others, but its constructor makes the window titleless,
 * transparent, centered and sized to its content, and the back key or outside taps cannot cancel
 * it. message has a default caption, and show and dismiss skip calls that would not change
 * visibility.
 */
package com.brarotro.bfytb.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.brarotro.bfytb.R

class IdentifyPopupThreeDialog(context: BaseActivity<*>) : AppCompatDialog(context) {

    lateinit var imageView: ImageView
    var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_progress)
        textView = findViewById(R.id.textView)
        imageView = findViewById<ImageView>(R.id.imageView)!!
        Glide.with(context).asGif().load(R.drawable.loading_three).into(imageView)
        textView?.text = message
    }

    init {
        // Requested in the constructor because window features must be set before onCreate adds
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置为透明
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialogWindow.setGravity(Gravity.CENTER)
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        //设置不能点击外部取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Read only in onCreate, so changes after the first show do not update the caption.
     */
    var message = "加载中..."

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

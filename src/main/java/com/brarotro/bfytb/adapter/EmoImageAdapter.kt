/*
 * Loads each item's image with Glide into iv_img from the string Verify.ds(base64Prefix) followed
 * by item.url. base64Prefix and activity are lateinit and must be set before binding, as
 * EmoBigAdapter does.
 */
package com.brarotro.bfytb.adapter

import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.Contents
import google.encryp.credential.Verify

class EmoImageAdapter(layoutResId: Int, data:  MutableList<Contents>? = null, ) : BaseQuickAdapter<Contents, BaseViewHolder>(layoutResId,data) {
    lateinit var base64Prefix: String
    lateinit var activity: FragmentActivity
    override fun convert(holder: BaseViewHolder, item: Contents) {
      val ivImage =  holder.getView<ImageView>(R.id.iv_img)
        // Glide is bound to the application context, so these loads are not paused or cleared with
        // the activity's lifecycle.
        Glide.with(activity.applicationContext).load(Verify.ds(base64Prefix)+item.url).into(ivImage)
        Log.e("xxxxxx", "convert: ===========" +Verify.ds(base64Prefix)+item.url)
    }
}

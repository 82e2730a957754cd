/*
 * Binds Contents items in a BaseQuickAdapter list: each row loads an image with Glide into iv_head
 * and forwards taps to the owning MoreActivity. convert reads both lateinit fields, so the
 * secondary constructor must be used, or activity and base64Key set, before any row is bound.
 */
package com.brarotro.bfytb.adapter

import android.util.Log
import android.widget.ImageView
import click.ViewClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.MoreActivity
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.Contents
import google.encryp.credential.Verify

class MoreAdapter(layoutResId: Int, data: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    lateinit var base64Key: String
    lateinit var activity: MoreActivity

    constructor(layoutResId: Int, activity: MoreActivity, prefix: String) : this(layoutResId) {
        this.activity = activity
        base64Key = prefix
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0x00000000
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item is cast to Contents, so any other type in data throws ClassCastException on
        // bind.
        val contents = item as Contents
        val view = holder.getView<ImageView>(R.id.iv_head)
        val context = activity.applicationContext

        // The image URL is the Verify.ds(base64Key) prefix joined to contents.url. Loading uses the
        // application context, not the activity.
        Glide
            .with(context)
            .load(Verify.ds(base64Key) + contents.url)
            .into(view)
        Log.e("xxxxxx", "convert: ===========" + Verify.ds(base64Key) + contents.url)

        val root = holder.itemView
        ViewClickUtils.setOnClick(
            root
        ) {
            val clicked = contents
            activity.onContentsClick(clicked)
        }

    }

}

/*
 * Lists emoji packages: each row shows the package name and a four-column grid of at most its
 * first four images. Its view-all button passes "ac_in_icon_type" and the package to listener.
 * activity, prefix and listener are lateinit and must be set before the first bind.
 */
package com.brarotro.bfytb.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.bridge.CallbackRouter
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.Packages

class EmoBigAdapter(layoutResId: Int,data: MutableList<Packages>? = null)  :BaseQuickAdapter<Packages, BaseViewHolder>(layoutResId,data) {
    lateinit var activity: FragmentActivity
    lateinit var prefix: String
    lateinit var listener: OnViewAllListener
    override fun convert(holder: BaseViewHolder, item: Packages) {
        holder.setText(2131297702, item.name)
        val recy =  holder.getView<RecyclerView>(R.id.recy_small)
        // A new inner adapter is built on each bind, so a recycled row never keeps the previous
        // package's images. It receives this adapter's activity and prefix.
        val smallAdapter = EmoImageAdapter(R.layout.item_emo_img)
        smallAdapter.activity = activity
        smallAdapter.base64Prefix = prefix
        recy.layoutManager = GridLayoutManager(activity, 4)
        recy.adapter = smallAdapter
        // take(4) returns fewer items when the package has fewer contents, and an empty contents
        // list leaves the grid blank.
        smallAdapter.setList(item.contents.take(4))
        ViewClickUtils.setOnClick(holder.getView(R.id.btn_view_all)) {
              listener.onResponse("ac_in_icon_type",item)

        }
    }

    fun interface OnViewAllListener {
        fun onResponse(type: String, item: Packages)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

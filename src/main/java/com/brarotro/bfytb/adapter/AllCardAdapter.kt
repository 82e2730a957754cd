/*
 * Binds business-card beans into item_card_all rows. Name, post and company text come from the
 * card's first company entry, and the head picture is loaded by Glide or falls back to the
 * launcher icon. A row click goes both through the base adapter's item-click path and to the
 * lambda from setOnCardClickListener.
 */
package com.brarotro.bfytb.adapter

import android.widget.ImageView
import app.ads.bridge.AdEventRelay
import click.ViewClickUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.MyBusinessCardBean

class AllCardAdapter : BaseQuickAdapter<MyBusinessCardBean,BaseViewHolder>(R.layout.item_card_all){
    var imageLoader: AdEventRelay? = null
    /**
     * Optional; when it is unset, a click still reaches the base adapter's item-click listener.
     */
    private var cardClickListener: ((MyBusinessCardBean, Int) -> Unit)? = null

    fun setOnCardClickListener(listener: (MyBusinessCardBean, Int) -> Unit) {
        cardClickListener = listener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun convert(holder: BaseViewHolder, item: MyBusinessCardBean) {
        val view = holder.getView<ImageView>(R.id.img_ico)
        // Binding relies on company having an entry at index 0.
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_post,item.company[DEFAULT_VALUE].zhiwei)
            .setText(R.id.tv_company,item.company[DEFAULT_VALUE].company)

        // An empty picture path sets the launcher icon, which also replaces any picture a recycled
        // row still showed.
        if(item.picHeand.isEmpty()){
            holder.setImageResource(R.id.img_ico,R.mipmap.ic_launcher)
        }else{
            Glide.with(context).load(item.picHeand)
                .into(view)
        }
        holder.itemView.run {
            // layoutPosition is read when the click happens, not at bind time, so it matches the
            // row's current slot.
            ViewClickUtils.setOnClick(this, action = {
                // A row click goes to the screen's listener (the card tab or the search list).
                this@AllCardAdapter.setOnItemClick(it, holder.layoutPosition)
                cardClickListener?.invoke(item, holder.layoutPosition)
            })
        }
    }

}

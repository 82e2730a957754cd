/*
 * Binds business-card search results into rows showing the name, job title and company. These come
 * from each card's first company entry. selectedPosition marks one highlighted row and starts at
 * the first. The matching row gets the search background and the select icon, and every other row
 * has both cleared, because row views are reused. Taps on the more icon and on the row go to
 * SearchCardListener.
 */
package com.brarotro.bfytb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.MyBusinessCardBean

import app.contact.watcher.SearchCardListener

import click.ViewClickUtils

class SearchAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {
    var selectedPosition = DEFAULT_POSITION

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Each item must be a MyBusinessCardBean with at least one company entry, since index 0 is
        // read without a check.
        val contact  = item as MyBusinessCardBean
        holder.setText(R.id.tv_name, contact.name)
            .setText(R.id.tv_zhiwu, contact.company[0].zhiwei)
            .setText(R.id.tv_company, contact.company[0].company)
        ViewClickUtils.setOnClick(
            holder.getView(R.id.icon_more),
            SearchCardListener(holder, this, contact)
        )

        val layout: RelativeLayout = holder.getView(R.id.rela)
        val selectIcon = holder.getView<ImageView>(R.id.iv_select)

        if (holder.position == selectedPosition) {
            layout.setBackgroundResource(R.drawable.shape_search_bg)
            selectIcon.visibility = View.VISIBLE
        } else {
            layout.background = null
            selectIcon.visibility = View.GONE
        }
        ViewClickUtils.setOnClick(layout, SearchCardListener(this,holder))

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

package com.brarotro.bfytb.adapter

import android.view.View
import android.widget.ImageView
import androidx.room.support.oOoOu15eoOoOue53u15e
import app.ads.bridge.CallbackRouter
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.ChatMagessBean

class ChatMagessAdapter :
    BaseQuickAdapter<ChatMagessBean, BaseViewHolder>(R.layout.item_chat) {

    var editMode = false
    val selectedIds = ArrayList<Int>()
    val selectedBeans = ArrayList<ChatMagessBean>()
    fun selectAll(select: Boolean) {
        for (bean in data) {
            bean.select = select
            // Ids are stored as Int, so they must fit in Int range.
            selectedIds.add(bean.id.toInt())
            selectedBeans.add(bean)
        }
        // Deselecting clears both lists after the loop, so they always end empty.
        if (!select) {
            selectedIds.clear()
            selectedBeans.clear()
        }
        notifyDataSetChanged()
    }

    lateinit var callbackRouter: CallbackRouter

    override fun convert(holder: BaseViewHolder, item: ChatMagessBean) {
        holder.setText(R.id.chat_name, item.contact)
            .setText(R.id.chat_type, item.content.filter {
                it.isWhitespace().not()
            }).setText(R.id.chat_time, item.backupDate)
        val chatOnek = holder.getView<ImageView>(R.id.chat_one)
        val chatOnemore = holder.getView<ImageView>(R.id.chat_one_more)
        // Edit mode swaps the single action icon for the selection checkbox; both branches set
        // visibility so recycled rows never keep the other mode's state.
        if (editMode) {
            chatOnemore.visibility = View.VISIBLE
            chatOnek.visibility = View.GONE
        } else {
            chatOnemore.visibility = View.GONE
            chatOnek.visibility = View.VISIBLE
        }
        if (item.select) {
            chatOnemore.setImageResource(R.drawable.bt_search_select)
        } else {
            chatOnemore.setImageResource(R.drawable.bt_search_unselect)
        }

        ViewClickUtils.bindClick(chatOnek, oOoOu15eoOoOue53u15e(3, this, item, chatOnek))
        ViewClickUtils.bindClick(holder.itemView) {
            // Must be assigned before any row is tapped, or the lateinit read throws. Taps send
            // code 888 with the row's bean.
            callbackRouter.updateAction(888, item)
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

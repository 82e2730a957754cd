/*
 * Lists chat backup rows, each showing the contact, the message content with every whitespace
 * character removed, and the backup date, and adds a multi-select edit mode. On every bind,
 * isEditMode decides whether a row shows the chatOne menu icon or a check icon drawn from the
 * bean's select flag. In edit mode a row tap flips that flag and keeps selectedBeans and
 * selectedIds in step with it. selectAll rebuilds both lists from the whole data set and redraws
 * every row.
 */
package com.brarotro.bfytb.adapter

import android.view.View
import android.widget.ImageView
import com.brarotro.bfytb.ChatRowMenuAction
import app.ads.bridge.CallbackRouter
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.ChatMagessBean

class ChatMagessAdapter :
    BaseQuickAdapter<ChatMagessBean, BaseViewHolder>(R.layout.item_chat) {

    /**
     * Read on every bind. Change it through enableMultiSelectMode or exitMultiSelectMode so that
     * the rows are redrawn.
     */
    var isEditMode = false
    /**
     * Ids come from bean.id through toInt(). toggle adds an id only when it is not already
     * present, and selectAll clears the list before refilling it.
     */
    val selectedIds = ArrayList<Int>()
    val selectedBeans = ArrayList<ChatMagessBean>()
    var itemClickListener: OnItemClickListener? = null
    val chatBeans: List<ChatMagessBean> get() = data

    /** Told about each row checked or unchecked in edit mode. */
    interface OnItemClickListener {
        fun onItemClick(item: ChatMagessBean, isChecked: Boolean)
    }

    fun addItems(list: List<ChatMagessBean>) = addData(list)

    fun updateData(list: List<ChatMagessBean>) = setList(list)

    fun enableMultiSelectMode() {
        isEditMode = true
        notifyDataSetChanged()
    }

    fun exitMultiSelectMode() {
        isEditMode = false
        clearSelection()
    }

    fun clearSelection() = selectAll(false)

    fun selectAll() = selectAll(true)

    /**
     * Clears both lists, then sets every bean's flag and adds each bean and its id. When select is
     * false the lists are emptied again, so they end up empty while every flag is still reset.
     * With three rows, selectAll(true) leaves three ids and three beans.
     */
    fun selectAll(select: Boolean) {
        selectedIds.clear()
        selectedBeans.clear()
        for (bean in data) {
            bean.select = select
            selectedIds.add(bean.id.toInt())
            selectedBeans.add(bean)
        }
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
        val chatOne = holder.getView<ImageView>(R.id.chat_one)
        val chatOneMore = holder.getView<ImageView>(R.id.chat_one_more)
        if (isEditMode) {
            chatOneMore.visibility = View.VISIBLE
            chatOne.visibility = View.GONE
        } else {
            chatOneMore.visibility = View.GONE
            chatOne.visibility = View.VISIBLE
        }
        if (item.select) {
            chatOneMore.setImageResource(R.drawable.bt_search_select)
        } else {
            chatOneMore.setImageResource(R.drawable.bt_search_unselect)
        }

        ViewClickUtils.setOnClick(chatOne, ChatRowMenuAction(3, this, item, chatOne))
        ViewClickUtils.setOnClick(holder.itemView) {
            // In edit mode a tap checks or unchecks the row; otherwise the item click listener opens it.
            if (isEditMode) toggle(item, holder.layoutPosition) else setOnItemClick(it, holder.layoutPosition)
        }

    }

    /**
     * Flips the flag, adds or removes the bean, and reports the new state to the listener before
     * syncing the id. notifyItemChanged rebinds only this row so that its check icon changes.
     */
    private fun toggle(item: ChatMagessBean, position: Int) {
        item.select = !item.select
        if (item.select) selectedBeans.add(item) else selectedBeans.remove(item)
        itemClickListener?.onItemClick(item, item.select)
        // The listener may have updated selectedIds already (the list screen shares it); each id stays once.
        val id = item.id.toInt()
        if (!item.select) selectedIds.remove(id) else if (id !in selectedIds) selectedIds.add(id)
        notifyItemChanged(position)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Renders PhoneBean entries as editable rows. Each bind fills the name field from the bean and the
 * type label from mType, then gives the title a LayoutToggleListener over the content layout. It
 * also gives the three type buttons PhoneTypeListeners with indices 0 to 2, attaches a text
 * watcher built with the bean, and wires a delete button. Every listener is created anew on each
 * bind, so each one acts on the bean the row currently shows.
 */
package com.brarotro.bfytb.adapter

import android.widget.EditText
import android.widget.LinearLayout
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.PhoneBean
import app.contact.watcher.EmailPhoneWatcher
import watcher.LayoutToggleListener
import watcher.dropRowWatcher
import watcher.watchRow
import app.contact.watcher.PhoneTypeListener

class PhoneAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_phone) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0x00000000
    }

    /**
     * Items must be PhoneBean, and each bind sets the name field from phone.mContext.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val phone = item as PhoneBean
        val titleLayout = holder.getView<LinearLayout>(R.id.ll_title)
        val contentLayout = holder.getView<LinearLayout>(R.id.ll_content)
        val name = holder.getView<EditText>(R.id.tv_name)
        // A reused row drops the watcher of the bean it showed before, so it writes only into this one.
        name.dropRowWatcher()
        // The text is set after the old watcher is dropped and before the new one is attached, so
        // loading the stored value is seen by neither.
        name.setText(phone.mContext)
        holder.setText(R.id.tv_calls_type, PhoneTypeListener.label(phone.mType))
        ViewClickUtils.setOnClick(titleLayout, LayoutToggleListener(contentLayout, 1));
        ViewClickUtils.setOnClick(holder.getView(R.id.tv_type1), PhoneTypeListener(phone, holder, contentLayout, 0));
        ViewClickUtils.setOnClick(holder.getView(R.id.tv_type2), PhoneTypeListener(phone, holder, contentLayout, 1));
        ViewClickUtils.setOnClick(holder.getView(R.id.tv_type3), PhoneTypeListener(phone, holder, contentLayout, 2));
        name.watchRow(EmailPhoneWatcher(name,phone,1))
        ViewClickUtils.setOnClick(
            holder.getView(R.id.tv_del)
        ) {
            // Removes the bean by object from data and then rebinds the whole list.
            data.remove(phone)
            notifyDataSetChanged()
        }
    }

}

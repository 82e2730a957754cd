package com.brarotro.bfytb.adapter

import android.widget.EditText
import android.widget.LinearLayout
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.EmailBean
import app.contact.watcher.EmailPhoneWatcher
import app.contact.watcher.EmailTypeListener
import watcher.LayoutToggleListener
import watcher.dropRowWatcher
import watcher.watchRow

class EmailAdapter :
    BaseQuickAdapter<EmailBean, BaseViewHolder>(R.layout.item_email) {


    override fun convert(holder: BaseViewHolder, item: EmailBean) {
        val typePopup = holder.getView<LinearLayout>(R.id.ll_calls_type)
        val imageType = holder.getView<LinearLayout>(2131297734)
        val etCallsNumber = holder.getView<EditText>(R.id.edit_calls)
        // A reused row drops the watcher of the bean it showed before, so it writes only into this one.
        etCallsNumber.dropRowWatcher()
        etCallsNumber.setText(item.mContext)
        holder.setText(R.id.tv_calls_type, EmailTypeListener.label(item.mType))

        // The same imageType view is shared by the type toggle and both option listeners, which
        // pass 0 or 1 as the chosen option.
        ViewClickUtils.setOnClick(typePopup, LayoutToggleListener(imageType, 0))
        ViewClickUtils.setOnClick(holder.getView(R.id.tv_add_calls), EmailTypeListener(item, holder, imageType, 0))
        ViewClickUtils.setOnClick(holder.getView(R.id.tv_camera_calls), EmailTypeListener(item, holder, imageType, 1))
        // Index 0 is passed so the watcher writes edits back into this bean.
        val watcher = EmailPhoneWatcher(etCallsNumber, item, 0)
        etCallsNumber.watchRow(watcher)
        ViewClickUtils.setOnClick(holder.getView(R.id.iv_add)) {
            // Appends a new, empty e-mail bean at the end of the list and notifies the insert.
            addData(EmailBean("1", ""))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

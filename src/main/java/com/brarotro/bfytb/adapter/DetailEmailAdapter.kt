/*
 * Read-only e-mail list: each row shows mContext as the address and labels it a private mailbox
 * when mType is "2" and a work mailbox for any other value.
 */
package com.brarotro.bfytb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.EmailBean

class DetailEmailAdapter :
    BaseQuickAdapter<EmailBean, BaseViewHolder>(2131492955) {



    override fun convert(holder: BaseViewHolder, item: EmailBean) {
        holder.setText(R.id.edit_calls, item.mContext)
        if (item.mType == "2") {
            holder.setText(R.id.tv_calls_type, "私人邮箱")
        } else {
            holder.setText(R.id.tv_calls_type, "工作邮箱")
        }


    }

}

/*
 * Read-only phone list: each row shows the number from mContext and a type label chosen from
 * mType. The value "2" gives work phone, "3" gives home phone, and any other value gives mobile.
 */
package com.brarotro.bfytb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.PhoneBean

class DetailPhoneAdapter :
    BaseQuickAdapter<PhoneBean, BaseViewHolder>(R.layout.item_detail_phone) {


    override fun convert(holder: BaseViewHolder, item: PhoneBean) {
        holder.setText(2131297711, item.mContext)
        if (item.mType == "2") {
            holder.setText(R.id.tv_calls_type,"工作电话")
        }else if (item.mType == "3"){
            holder.setText(R.id.tv_calls_type,"住宅电话")
        }else{
            holder.setText(R.id.tv_calls_type,"手机")
        }

    }
}

/*
 * Binds business cards in a quick adapter that marks one row as selected. The row at
 * selectedPosition gets the selected background and check image, and all other rows are cleared.
 * Tapping a row moves selectedPosition, redraws every row so the old mark goes away, and forwards
 * the click through the base adapter's item-click path. The delete icon opens cardHelper's dialog
 * only when both activity and cardHelper are set; mContext reads and writes the same activity
 * field.
 */
package com.brarotro.bfytb.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.MyBusinessCardBean
import helper.CardHelper

class CardAdapter(layoutResId: Int, data: MutableList<MyBusinessCardBean>? = null)
    : BaseQuickAdapter<MyBusinessCardBean, BaseViewHolder>(layoutResId = layoutResId, data = data) {
    /**
     * Starts at 0, so the first row is marked until a tap moves the mark.
     */
    var selectedPosition = DEFAULT_POSITION //功能：设置默认选中位置
    var cardHelper :CardHelper? = null
    var activity :Activity? = null
    var mContext: Activity?
        get() = activity
        set(value) {
            activity = value
        }

    companion object {
        const val DEFAULT_POSITION =0

    }

    override fun convert(holder: BaseViewHolder, item: MyBusinessCardBean) {
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_post,item.company[DEFAULT_POSITION].zhiwei)
            .setText(R.id.tv_company,item.company[DEFAULT_POSITION].company)
        val delete = holder.getView<View>(R.id.iv_card_delete)
        delete.run {
            ViewClickUtils.setOnClick(delete, action = {
                //删除
                activity?.run {
                    // layoutPosition is read at click time, so the dialog gets the row's current
                    // position.
                    cardHelper?.createDeleteDialog(this,item,holder.layoutPosition)?.show()
                }
            })
        }
        val let = holder.getView<RelativeLayout>(R.id.rl_all)
        let?.run {
            val img = holder.getView<ImageView>(R.id.img_sel)
            // The else branch clears the background and hides the image so a recycled row does not
            // keep the mark.
            if (holder.getPosition() == selectedPosition) {
                let.setBackgroundResource(R.drawable.bg_card_sel)
                img.visibility= View.VISIBLE
            } else {
                let.background=null
                img.visibility= View.GONE
            }
            ViewClickUtils.setOnClick(let, action = {
                selectedPosition = holder.layoutPosition
                notifyDataSetChanged()
                // The popup's item listener (SwitchCardItemListener) makes it the shown card.
                setOnItemClick(it, holder.layoutPosition)
            })

        }

    }


}

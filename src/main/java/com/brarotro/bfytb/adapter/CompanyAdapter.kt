/*
 * Binds the three edit fields of each company row, filled from company, address and zhiwei, to a
 * CompanyBean so that edits go back into that bean. It also wires the add icon to an
 * AddCompanyClickAction that holds this adapter and the bean.
 */
package com.brarotro.bfytb.adapter

import android.widget.EditText
import click.ViewClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.AddCompanyClickAction
import com.brarotro.bfytb.R
import com.brarotro.bfytb.bean.CompanyBean
import app.contact.watcher.CompanyTextWatcher
import watcher.dropRowWatcher
import watcher.watchRow

class CompanyAdapter :
    BaseQuickAdapter<CompanyBean, BaseViewHolder>(R.layout.item_company) {

    override fun convert(holder: BaseViewHolder, item: CompanyBean) {

        val editText = holder.getView<EditText>(2131297683)
        val editText2 = holder.getView<EditText>(R.id.edit_address)
        val editText3 = holder.getView<EditText>(R.id.edit_calls_wb)
        // A reused row drops the watchers of the bean it showed before, so they write only into this one.
        editText.dropRowWatcher()
        editText2.dropRowWatcher()
        editText3.dropRowWatcher()
        // The texts are set after the old watchers are dropped and before the new ones are
        // attached. Filling the fields therefore reaches neither the previous bean's watchers nor
        // this bean's new ones.
        editText.setText(item.company)
        editText2.setText(item.address)
        editText3.setText(item.zhiwei)
        // The indices 0, 1 and 2 go with the fields filled from company, address and zhiwei, in
        // that order.
        val watcher = CompanyTextWatcher(editText, item, 0)
        val watcher2 = CompanyTextWatcher(editText2, item, 1)
        val watcher3 = CompanyTextWatcher(editText3, item, 2)
        editText.watchRow(watcher)
        editText2.watchRow(watcher2)
        editText3.watchRow(watcher3)
        ViewClickUtils.setOnClick(holder.getView(R.id.iv_add), AddCompanyClickAction(10, this, item))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

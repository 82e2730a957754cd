package com.dream.baselib.utils

import android.view.View
import com.brarotro.bfytb.adapter.CompanyAdapter
import com.brarotro.bfytb.bean.CompanyBean

/** Row "+" of a card's company list (kind 10): appends a blank company row to [target]. */
class AddCompanyClickAction(val kind: Int, val target: Any, val payload: Any?) : (View) -> Unit {
    override fun invoke(view: View) {
        (target as CompanyAdapter).addData(CompanyBean("", "", ""))
    }
}

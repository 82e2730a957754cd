/*
 * Abstract base activity that seals initData and onSaveInstanceState so subclasses cannot override
 * them.
 */
package com.dream.common.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.dream.baselib.base.BaseActivity
import com.dream.common.R

/**
 * description： 公共父类
 */
abstract class MapBaseActivity<VB : ViewBinding>:BaseActivity<VB>() {
    /**
     * Read on first access; falls back to activity_edit_map when the intent has no such extra.
     */
    private val layoutId by lazy { intent.getIntExtra("layoutId",R.layout.activity_edit_map) }

    final override fun initData() {
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}

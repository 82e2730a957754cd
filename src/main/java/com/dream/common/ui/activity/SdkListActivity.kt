/*
 * Activity on BaseActivity with the ActivitySdkListBinding layout, where the only wired behaviour
 * is the back icon finishing the screen, and getRootLayout hands BaseActivity the binding's main
 * view.
 */
package com.dream.common.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivitySdkListBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SdkListActivity : BaseActivity<ActivitySdkListBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun initObserver() {

    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    override fun initListener() {
        // Closing the screen is the only action set up, so back navigation comes only from this
        // icon or the system.
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initParams() {

    }

    override fun initView() {

    }

    override fun getRootLayout(): View = binding.main
}

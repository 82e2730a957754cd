/*
 * Settings screen whose rows open the policy pages or the SDK list.
 */
package com.dream.common.ui.activity

import android.content.Intent
import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityCommonPrivacyListBinding
import com.dream.common.privacy.PrivacyLinkSpan

/** Privacy settings list: privacy policy, user agreement (web pages) and the SDK list. */
class CommonPrivacyListActivity : BaseActivity<ActivityCommonPrivacyListBinding>() {

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // A throwaway span is built on the clicked row and its onClick is called directly, so the
        // rows reuse the span's link lookup, fallback and WebActivity launch.
        binding.itemPrivacyPolicy.setOnClickListener { PrivacyLinkSpan(it, 0).onClick(it) }
        binding.itemUserAgreement.setOnClickListener { PrivacyLinkSpan(it, 1).onClick(it) }
        binding.itemSdkList.setOnClickListener { startActivity(Intent(this, SdkListActivity::class.java)) }
    }

    /**
     * This is the root view BaseActivity gets.
     */
    override fun getRootLayout(): View = binding.main
}

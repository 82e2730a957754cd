package com.dream.common.ui.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityContactUsBinding
import common.CommonUtils

/** Feedback form: submit takes six or more characters (the button turns blue then). */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {

    override fun initView() {
        binding.etContent.addTextChangedListener(ContactTextWatcher(binding))
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            if (binding.etContent.text.length > 5) {
                CommonUtils.showToastMessage("感谢您的反馈")
                finish()
            } else {
                CommonUtils.showToastMessage("请输入至少6个字")
            }
        }
    }

    override fun getRootLayout(): View = binding.main
}

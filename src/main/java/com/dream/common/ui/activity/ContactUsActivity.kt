/*
 * Feedback screen: a text watcher gets the whole binding, and submit checks the length before
 * sending. The request goes through the view model's safeApiCall, which wraps the network
 * safeApiCall. On success the screen thanks the user and closes.
 */
package com.dream.common.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.FeedbackRequest
import com.dream.common.databinding.ActivityContactUsBinding
import com.dream.common.manager.ApiManager
import common.CommonUtils

/**
 * Feedback form: submit takes six or more characters (the button turns blue then) and sends them to
 * the server; a failed send shows its error as a toast.
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    /**
     * Created lazily on first use and scoped to this activity.
     */
    private val feedback by viewModels<BaseViewModel>()

    override fun getViewModel(): BaseViewModel = feedback

    override fun initView() {
        // The watcher receives the full binding so it can update views other than the text field.
        binding.etContent.addTextChangedListener(ContactTextWatcher(binding))
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSubmit.setOnClickListener {
            // A length above 5 means six or more characters: "hello" (5) is refused and "hello!"
            // (6) is sent.
            if (binding.etContent.text.length > 5) {
                val request = FeedbackRequest(binding.etContent.text.toString())
                // The inner safeApiCall does the HTTP call. The view model then calls onSuccess
                // with an Int result, which shows thanks and finishes the activity.
                feedback.safeApiCall(
                    call = { safeApiCall(false) { ApiManager.apiService.sendFeedback(request) } },
                    onSuccess = { _: Int ->
                        CommonUtils.showToastMessage("感谢您的反馈")
                        finish()
                    }
                )
            } else {
                CommonUtils.showToastMessage("请输入至少6个字")
            }
        }
    }

    override fun getRootLayout(): View = binding.main
}

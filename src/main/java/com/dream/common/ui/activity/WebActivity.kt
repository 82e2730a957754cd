/*
 * Shows the url and title extras in a JavaScript-enabled WebView, exposing a WebAppInterface to
 * the page as "Android". The interface is armed at construction, so the page can trigger its risk
 * report. Touches are swallowed until pageFinished is true, after which a scroll to the very top
 * is pushed back one pixel. In the "test" channel the intent's values are replaced by a fixed page
 * and title.
 */
package com.dream.common.ui.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityWebCommonBinding
import com.orhanobut.logger.Logger
import config.DebugConfig

class WebActivity : BaseActivity<ActivityWebCommonBinding>() {

    var pageFinished = false
    var riskEventReported = false
    val webAppInterface = WebAppInterface()

    companion object {
        // This process-wide flag is set by WebAppInterface.onBottomReached, and @JvmField exposes
        // it to Java as a plain static field.
        @JvmField
        var riskEventTriggered = false
    }

    init {
        // The interface is armed so that the page's first onBottomReached call takes effect.
        webAppInterface.riskEventPending = true
    }

    override fun initObserver() {}

    override fun initData() {
        var url = intent.getStringExtra("url")
        var pageTitle = intent.getStringExtra("title")

        val channelMessage =
            "initData: ${com.brarotro.bfytb.AppUtils.getUmengChannel(this@WebActivity)} "
        if (DebugConfig.enabled) {
            Logger.t(TAG).d(channelMessage)
        }

        // The channel is read again here rather than reused from the log message.
        if (com.brarotro.bfytb.AppUtils.getUmengChannel(this@WebActivity) == "test") {
            url =
                "http://test.example:8080/common.html?type=privacy_policy/hono/46"
            pageTitle = "测试"
        }

        val urlMessage = "initData: $url "
        if (DebugConfig.enabled) {
            Logger.t(TAG).d(urlMessage)
        }

        binding.webView.webViewClient = CommonWebViewClient(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(
            webAppInterface,
            "Android"
        )

        // While the page loads (pageFinished false) touches are consumed; once it has finished they
        // reach the WebView.
        binding.webView.setOnTouchListener { _, _ ->
            if (!pageFinished) true else false // false=事件继续传递；true=事件终止
        }
        // Without a url extra nothing is loaded, but the title is still assigned.
        if (url != null) {
            binding.webView.loadUrl(url)
        }

        binding.tvTitle.text = pageTitle

        binding.webView.setOnScrollChangeListener { view, _, scrollY, _, _ ->
            if (pageFinished && scrollY == 0) {
                // After loading, scrollY is kept off zero, so reaching 0 snaps it to 1.
                view.scrollTo(0, 1)
            }
        }

    }

    override fun initParams() {}

    override fun initView() {}

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun getRootLayout(): View = binding.main

    override fun onStop() {
        super.onStop()
    }
}

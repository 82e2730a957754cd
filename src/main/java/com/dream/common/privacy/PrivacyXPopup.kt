/*
 * Shows a centered consent popup on the splash activity whose body text has two bracketed phrases,
 * each covered by a PrivacyLinkSpan that gets this popup and a different index. Agreeing stores
 * true under "privacy_agreed", launches AgreePrivacyInit with onAgree through AppHolder and
 * dismisses. Abandoning stores false, finishes the activity and dismisses. The view lookups in
 * onCreate rely on the layout returned by getImplLayoutId.
 */
package com.dream.common.privacy

import kotlinx.coroutines.launch
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import app.dispatch.TargetAction
import config.DebugConfig
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.SpUtils
import com.brarotro.bfytb.R
import com.brarotro.bfytb.SplashActivity
import com.lxj.xpopup.core.CenterPopupView
import com.orhanobut.logger.Logger
import viewutils.setRoundBackground

class PrivacyXPopup(
    private val activity: SplashActivity,
    private val onAgree: TargetAction
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_user_privacy
    override fun onCreate() {
        val tvContent = findViewById<TextView>(R.id.item_privacy_web_html)
        val tvAgree = findViewById<Button>(R.id.item_dialog_privacy_agree)
        val tvAbandon = findViewById<Button>(R.id.item_dialog_privacy_abandon)

        // Passing 0 clears the layout's background so only the rounded background set next
        // remains.
        tvAbandon.setBackgroundResource(0)
        tvAbandon.setRoundBackground(color = "#F5F5F5", radius = 10f, pressedColor = null)

        tvAgree.setBackgroundResource(0)
        tvAgree.setRoundBackground(color = "#037FFF", radius = 10f, pressedColor = "#99037FFF")


        val text = "您点击同意即表示您已阅读并同意《用户协议》以及《隐私政策》我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款" +
                "我们承诺:我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权.我们不会使用您的个人信息用于您未授权的其他途径或目的。"
        val spannable = SpannableString(text)
        val privatePolicy = "《隐私政策》"
        var pos = text.indexOf(privatePolicy)
        // indexOf returns -1 when the phrase is absent, so the span is skipped rather than given a
        // negative range that setSpan would reject.
        if (pos >= 0) {
            spannable.setSpan(PrivacyLinkSpan(this, 0), pos, pos + privatePolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val userAgreement = "《用户协议》"
        pos = text.indexOf(userAgreement)
        if (pos >= 0) {
            // Index 1 marks this span apart from the index 0 span placed on the other phrase.
            spannable.setSpan(PrivacyLinkSpan(this, 1), pos, pos + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 确保可以点击链接
        tvContent.text = spannable
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        tvAgree.setOnClickListener {
            // 同意隐私协议
            SpUtils.put("privacy_agreed", true)
            if (DebugConfig.enabled) Logger.d("隐私协议同意状态: true", *emptyArray<Any>())
            AppHolder.launch(block = AgreePrivacyInit(onAgree, null))
            dismiss()
        }
        tvAbandon.setOnClickListener {
            // 不同意隐私协议
            SpUtils.put("privacy_agreed", false)
            if (DebugConfig.enabled) Logger.d("隐私协议同意状态: false", *emptyArray<Any>())
            activity.finish()
            dismiss()
        }
    }


}

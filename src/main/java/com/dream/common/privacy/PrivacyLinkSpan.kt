/*
 * Clickable span that opens a policy page in WebActivity with a url and title taken from the
 * current links.
 */
package com.dream.common.privacy

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.brarotro.bfytb.AppHelper
import com.dream.common.ui.activity.WebActivity

/**
 * A link in the privacy texts: [kind] 0 opens the privacy policy, 1 the user agreement, in
 * [WebActivity] with the links the server gave (or the saved ones).
 */
class PrivacyLinkSpan(private val host: View, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Links from the server come first and AppHelper's saved copy second. With neither
        // available, the click does nothing.
        val links = PrivacyManager.policyLinks ?: AppHelper.getPrivacyPolicy() ?: return
        val intent = Intent(host.context, WebActivity::class.java)
        // Any kind other than 0 opens the user agreement.
        if (kind == 0) {
            intent.putExtra("url", links.privacyPolicy).putExtra("title", "隐私政策")
        } else {
            intent.putExtra("url", links.userAgreement).putExtra("title", "用户协议")
        }
        host.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The link colour is fixed and the underline removed, replacing the default link styling.
        ds.color = Color.parseColor("#037FFF")
        ds.isUnderlineText = false
    }
}

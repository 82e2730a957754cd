/*
 * Builds and shows a one-off AlertDialog from a layout, turning the two bracketed titles inside
 * the privacy text into tappable spans and wiring the more and close buttons to dismiss it.
 */
package com.brarotro.bfytb.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brarotro.bfytb.R
import com.dream.common.privacy.PrivacyLinkSpan

/**
 * The Mine tab's privacy dialog: the privacy policy and user agreement links, and [onMore] for the
 * privacy settings list.
 */
fun Context.showPrivacyMenuDialog(onMore: ((View) -> Any?)? = null) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_menu, null)
    val dialog = AlertDialog.Builder(this).setView(view).create()
    val textView = view.findViewById<TextView>(R.id.tvPrivacyText)
    val text = getString(R.string.privacy_dialog_text)
    val spannable = SpannableString(text)
    val policy = "《" + getString(R.string.privacy_policy) + "》"
    val agreement = "《" + getString(R.string.user_agreement) + "》"
    // indexOf finds only the first match, and if the text lacks the bracketed title it returns -1,
    // which setSpan rejects with an exception; so privacy_dialog_text must contain both titles
    // exactly as built here, brackets included.
    spannable.setSpan(PrivacyLinkSpan(textView, 0), text.indexOf(policy), text.indexOf(policy) + policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(PrivacyLinkSpan(textView, 1), text.indexOf(agreement), text.indexOf(agreement) + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
    // LinkMovementMethod is what routes taps on the text to the spans; without it the links show
    // but do not respond.
    textView.movementMethod = LinkMovementMethod.getInstance()
    view.findViewById<View>(R.id.tvPrivacyMore).setOnClickListener {
        // onMore runs before dismiss, so its handler still sees the dialog showing; a null onMore
        // just closes it.
        onMore?.invoke(it)
        dialog.dismiss()
    }
    view.findViewById<View>(R.id.tvClose).setOnClickListener { dialog.dismiss() }
    dialog.show()
}

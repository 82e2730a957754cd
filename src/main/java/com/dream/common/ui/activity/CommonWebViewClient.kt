/*
 * Tracks WebActivity's pageFinished flag across each page load.
 */
package com.dream.common.ui.activity

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps pages inside the web view and tells [activity] whether the page has finished loading. */
class CommonWebViewClient(private val activity: WebActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The flag is reset on every new start, so a redirect or a new page reads as unfinished
        // until that page ends.
        activity.pageFinished = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.pageFinished = true
    }
}

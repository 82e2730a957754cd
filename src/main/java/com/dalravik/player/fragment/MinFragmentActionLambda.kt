/*
 * Runs a MinFragment tap action chosen by actionId. Id 0 copies the app_mail string to the
 * clipboard and shows a long toast containing the address. Ids 1 and 2 start the contact screen
 * and the privacy-list screen from the host activity. Any other id only shows a fixed long toast.
 */
package com.dalravik.player.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dream.baselib.utils.AppHolder
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.brarotro.bfytb.App
import com.brarotro.bfytb.R
import common.CommonUtils

class MinFragmentActionLambda(val minFragment: MinFragment, val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // This cast comes before the branch, so every id needs arg to be a View.
        val view = arg as View
        when(actionId) {
            0 -> {
                // getString needs the fragment to be attached, or it throws.
                val mail= minFragment.getString(R.string.app_mail)
                AppHolder.app
                // The clipboard service comes from the application context kept by AppHolder.
                val clipboard = AppHolder.getAppContext().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // This is a plain-text clip with a fixed label and the address as its content, and
                // it replaces the current primary clip.
                val clip = ClipData.newPlainText("邮箱", mail)
                clipboard.setPrimaryClip(clip)
                CommonUtils.showToastOnMainThread(
                    AppHolder.getAppContext(),
                    Toast.LENGTH_LONG,
                    "邮箱已复制: $mail"
                )
            }
            1 -> {
                val context = minFragment.requireActivity()
                context.startActivity(Intent(context, ContactUsActivity::class.java))
            }
            2 -> {
                val context = minFragment.requireActivity()
                context.startActivity(Intent(context, CommonPrivacyListActivity::class.java))
            }
            else -> {
                // Ids other than 0, 1 and 2 fall through to here.
                CommonUtils.showToastOnMainThread(minFragment.requireActivity(), Toast.LENGTH_LONG, "暂无新版本")
            }
        }
    }
}

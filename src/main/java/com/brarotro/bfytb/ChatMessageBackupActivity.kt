/*
 * Starting screen of the chat backup flow: the identify button opens ChatMessageListActivity to
 * pick a screenshot, and a url sent back opens ChatMessageBackupDialog. Both buttons are passed to
 * BackupClickHandler with codes 0 and 1. initData builds a non-cancellable identify dialog, which
 * the dialog property exposes. The picker is launched only through toIdentify, which
 * bindClickListeners assigns.
 */
package com.brarotro.bfytb

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import click.setOnClick
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.databinding.ActivityChatMessageBackupBinding
import com.brarotro.bfytb.dialog.IdentifyPopupDialog

class ChatMessageBackupActivity : BaseActivity<ActivityChatMessageBackupBinding>() {

    override fun initData() {
        identifyDialog = IdentifyPopupDialog(this)
        identifyDialog?.apply {
            message = "加载中..."
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // This replaces the text set above, on both the message field and the visible text.
        identifyDialog?.message = "正在识别，请不要退出..."
        identifyDialog?.textView?.text = "正在识别，请不要退出..."

    }


    override fun showAd() {
        // Here the ad comes from the showAd hook, while ChatMessageActivity shows its ads in
        // initData.
        AdManager.showHalfScreenAd("interstitial_magess_backup_1", this, null)
    }

    override fun observeData() {

    }

    private var identifyDialog: IdentifyPopupDialog? = null
    /**
     * Throws if read before initData creates the dialog.
     */
    val dialog get() = identifyDialog!!

    /** Opens the screenshot picker; set up with the buttons, run once the reward gate lets it. */
    var toIdentify: () -> Unit = {}
    override fun getMainLayout(): View {
        return binding.main
    }

    override fun bindClickListeners() {
        binding.apply {
            bntToIdentify.setOnClick(BackupClickHandler(this@ChatMessageBackupActivity, 0))
            // Assigning the lambda after the handler is attached still works, because the lambda
            // is only read when a click happens.
            toIdentify = {
                launcher.launch(
                    Intent(
                        this@ChatMessageBackupActivity,
                        ChatMessageListActivity::class.java
                    )
                )
            }
            // Back closes the screen.
            bntBack.setOnClick(BackupClickHandler(this@ChatMessageBackupActivity, 1))
        }
    }

    override fun initOther() {
    }
    /**
     * Registering as a property initializer happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result?.resultCode) {
            Activity.RESULT_OK->{
                result.data?.let { data->
                    data.getStringExtra("url")?.let {
                        // A url that contains "?" is dropped, so "a.png?x=1" opens no dialog.
                        if(it.contains("?"))return@registerForActivityResult
                        ChatMessageBackupDialog.newInstance(it).show(supportFragmentManager,"ChatMessageBackupDialog")
                    }
                }
            }
        }
    }

    companion object {
        private val FLAG_NONE = 0
    }
}

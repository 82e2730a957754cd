/*
 * Shows one chat message record, either as a preview of a newly identified screenshot (empty
 * prefix) or as a stored record whose image is loaded from prefix plus url. initData reads the
 * "item" and "prefix" extras, fills the fields, picks which button row shows, shows an
 * interstitial ad and builds the loading and export dialogs. The buttons back up the preview
 * through ChatMessageBottomDialog and MainViewModel.addIsChat, delete a stored record, or pass
 * export to ChatMessageClickHandler. observeData turns the view model's answers into toasts, a
 * FLAG_HOME result and finish. chatMessage and prefix must be set in initData before any click or
 * observer reads them.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import click.setOnClick
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseViewModel
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.databinding.ActivityChatMessageBinding
import com.brarotro.bfytb.dialog.IdentifyPopupThreeDialog
import com.brarotro.bfytb.dialog.IdentifyPopupTwoDialog
import com.brarotro.bfytb.viewmodle.MainViewModel
import common.CommonUtils

class ChatMessageActivity : BaseActivity<ActivityChatMessageBinding>() {
    val viewModel: MainViewModel by viewModels()
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    private var loadingDialog: IdentifyPopupTwoDialog? = null
    override fun initData() {
        // Both extras are required: a missing "item" throws on the !!, and an item that is not a
        // ChatMagessBean fails the cast.
        chatMessage = intent.getParcelableExtra<Parcelable>("item")!! as ChatMagessBean
        // An empty prefix selects preview mode below; any other value marks a stored record.
        prefix = intent.getStringExtra("prefix")!!
        binding.edMagess.setText(chatMessage.content)
        //预览
        if (prefix.isEmpty()) {
            // With no prefix the url is used as it stands, as a local URI, instead of going
            // through Glide.
            binding.emojiImage.setImageURI(Uri.parse(chatMessage.url))
            binding.bntLayout.visibility = View.GONE
            binding.bntToIdentify.visibility = View.VISIBLE
            AdManager.showHalfScreenAd("interstitial_magess_backup_2", this, null)

        } else {
            binding.bntLayout.visibility = View.VISIBLE
            binding.bntToIdentify.visibility = View.GONE
            binding.edName.isFocusable = true
            binding.edName.isFocusableInTouchMode = true
            binding.edName.isClickable = true
            // Removing the key listener keeps the field focusable and clickable but stops typing,
            // so a stored record's name and text cannot be edited.
            binding.edName.keyListener = null
            binding.edMagess.isFocusable = true
            binding.edMagess.isFocusableInTouchMode = true
            binding.edMagess.isClickable = true
            binding.edMagess.keyListener = null
            binding.edName.setText(chatMessage.contact)
            // The image address is the prefix followed by the url, so prefix "p/" and url "a.png"
            // load "p/a.png".
            Glide.with(this).load(prefix + chatMessage.url)
                .into(binding.emojiImage)
            AdManager.showHalfScreenAd("interstitial_magess_backup_details", this, null)
        }
        // The dialog cannot be cancelled by back or by an outside touch, so it stays up until the
        // backup observer dismisses it or the screen finishes.
        loadingDialog = IdentifyPopupTwoDialog(this)
        loadingDialog?.apply {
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
        // Both the message field and the visible text are set, replacing the text set above.
        loadingDialog?.message = "正在备份中..."
        loadingDialog?.textView?.text = "正在备份中..."

        exportDialog = IdentifyPopupThreeDialog(this)
        exportDialog?.message = "正在导出，请不要退出..."
        exportDialog?.textView?.text = "正在导出，请不要退出..."

    }


    private fun closeKeyboard() {
        // Nothing is hidden when no view has focus.
        currentFocus?.let {
            val inputManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun showAd() {

    }

    override fun observeData() {
        // With the status rule below, any answer other than the two failure texts or "false"
        // counts as success and ends the screen with FLAG_HOME; since msg is always null, failure
        // shows the fixed text and closes the loading dialog so the user can try again.
        viewModel.get_addIsChat().observe(this, Observer {
            when (it.status) {
                0 -> {
                    showToast("备份成功")
                    setResult(MainActivity.FLAG_HOME)
                    finish()
                }

                2 -> {
                    showToast(it.msg ?: "备份失败,请重试")
                    loadingDialog?.dismiss()
                }

                1 -> {
                    loadingDialog?.show()
                }
            }
        })
        // Delete shows no loading dialog; success returns FLAG_HOME like a backup, and failure
        // only shows a toast and leaves the screen open.
        viewModel.get_deleteIsChat().observe(this, Observer {
            when (it.status) {
                0 -> {
                    setResult(MainActivity.FLAG_HOME)
                    finish()
                }

                2 -> {
                    showToast(it.msg ?: "删除失败,请重试")
                }

                1 -> {
                }
            }
        })
    }


    val deleteIds = arrayListOf<Any>()
    private lateinit var chatMessage: ChatMagessBean
    val item get() = chatMessage
    /**
     * dialog and dialog2 throw if read before initData has built their dialogs.
     */
    val dialog get() = loadingDialog!!
    val dialog2 get() = exportDialog!!

    private fun showToast(message: String) = CommonUtils.showToastOnMainThread(this, 0, message)
    private var prefix = ""
    override fun getBottomLayout(): View {
        return binding.bottomLayout
    }
    override fun getMainLayout(): View {
        return binding.main
    }
    override fun bindClickListeners() {
        binding.run {
            bntBack.setOnClick {
                finish()
            }
            bntToIdentify.setOnClick {
                closeKeyboard()
                // Identify again: back to the screen that picks the screenshot.
                finish()
            }
            bntDaochu.setOnClick {
                // A stored record (with a prefix) is exported to a text file; the preview is backed up.
                if (prefix.isNotEmpty()) return@setOnClick ChatMessageClickHandler(this@ChatMessageActivity, 3)(it)
                // The bottom dialog gets the message and prefix; its add callback shows the
                // loading dialog and starts the backup, and the observer above finishes the flow.
                ChatMessageBottomDialog.newInstance(chatMessage, prefix).also {
                    it.clickCallBack = object : ChatMessageBottomDialog.ClickCallBack {
                        override fun add(name: String, msg: String) {
                            // The record keeps the screenshot's url.
                            loadingDialog?.show()
                            viewModel.addIsChat(name, msg, chatMessage.url)
                        }

                        // it here is the bottom dialog fragment from also, so the callback closes
                        // the dialog itself.
                        override fun dismiss() {
                            it.dismiss()
                        }
                    }
                }.show(supportFragmentManager, "ChatMessageBottomDialog")
            }
            // No confirmation is asked before deleting.
            bntDelete.setOnClick {
                // The record is identified by its id.
                viewModel.deleteIsChat(chatMessage.id)
            }
        }
    }

    override fun initOther() {
    }

    companion object {
        private val FLAG_NONE = 0
    }

    var exportDialog: IdentifyPopupThreeDialog? = null
}

/** The view model's answer ("true", a new id, or its failure text) read as a request state: 0 done, 2 failed. */
private val String.status get() = if (this == "备份失败" || this == "删除失败" || this == "false") 2 else 0

/** The view model sends no message of its own, so the screen's texts are shown. */
private val String.msg: String? get() = null

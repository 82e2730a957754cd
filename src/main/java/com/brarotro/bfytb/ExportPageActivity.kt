/*
 * Shows where a chat record was exported, using the chat item and path passed as intent extras.
 * Its three buttons are wired to ExportPageClickHandler with distinct codes, and that handler can
 * read the chat through item.
 */
package com.brarotro.bfytb

import android.view.View
import com.dream.baselib.base.BaseActivity
import click.ViewClickUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.databinding.ActivityExportPageBinding

class ExportPageActivity : BaseActivity<ActivityExportPageBinding>() {
    private lateinit var chatItem: ChatMagessBean
    val item get() = chatItem
    private var path: String = ""
    override fun initData() {
        chatItem = intent.getParcelableExtra<ChatMagessBean>("item")!!
        // Both extras are required; the path is shown verbatim after the fixed prefix.
        path = intent.getStringExtra("mPath")!!
        binding.exportText.text = "聊天记录已保存到:$path"
        // Codes map to buttons: 0 bntNext, 1 bntCopy, 2 bntBack.
        ViewClickUtils.setOnClick(binding.bntNext, ExportPageClickHandler(this, 0))
        ViewClickUtils.setOnClick(binding.bntCopy, ExportPageClickHandler(this, 1))
        ViewClickUtils.setOnClick(binding.bntBack, ExportPageClickHandler(this, 2))
    }

    override fun initClick() {

    }

    override fun initListener() {

    }

    override fun initObserver() {

    }

    /**
     * Exposes the next button to the base class.
     */
    override fun getNextView(): View {
        return binding.bntNext
    }

    override fun initAd() {
        AdManager.showHalfScreenAd("interstitial_magess_export", this, null)

    }
}

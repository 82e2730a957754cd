/*
 * Home screen that sets up its rows, popups and ads. initView requests an interstitial ad and
 * shows or hides the chat entry rows based on the review flags. Three buttons store screenType
 * before asking for storage permission. The permission callback reads that field, so each store
 * must come first. Icons open recommendation or split popups anchored to themselves, and the
 * remaining rows are handed to HomeFragmentClickListener or HomeFragmentActionLambda by index.
 * Views the binding lacks come from private extension properties that look them up by id each time
 * they are read.
 */
package com.dalravik.player.fragment

import android.view.View
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppPermissionHelper
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.databinding.FragmentBackupBinding
import com.brarotro.bfytb.popup.FirstPopup
import com.brarotro.bfytb.popup.RecommendPopup
import com.brarotro.bfytb.popup.SplitPopup
import com.lxj.xpopup.XPopup
import click.ViewClickUtils
import com.brarotro.bfytb.R

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentBackupBinding>() {

    /**
     * Set just before openMainAfterPermission to the tapped button: 1 bntChat, 2 bntWxjiao, 3 bntQqjiao. It
     * stays 0 until one is tapped.
     */
    var screenType = 0

    /**
     * Runs on each view setup, so the tab ad is requested again every time the view is rebuilt.
     */
    override fun initView() {
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", requireActivity(), null)
        // The rows show when either flag is set. isReviewMode is checked first, and the
        // "is_review_mode_two" key only when it is off. With neither flag the rows are GONE and
        // take no space.
        if (AdManager.isReviewMode) {
            binding.jiaochengLayout.visibility = View.VISIBLE
            binding.bntToChat.visibility = View.VISIBLE
            binding.bntChat.visibility = View.VISIBLE
        } else {
            if (AdManager.queryKeyState("is_review_mode_two")) {
                binding.jiaochengLayout.visibility = View.VISIBLE
                binding.bntToChat.visibility = View.VISIBLE
                binding.bntChat.visibility = View.VISIBLE
            } else {
                binding.jiaochengLayout.visibility = View.GONE
                binding.bntToChat.visibility = View.GONE
                binding.bntChat.visibility = View.GONE
            }
        }
    }

    /** Asks for storage access, then HomeFragmentActionLambda 6 opens MainActivity with "type" = screenType. */
    fun openMainAfterPermission() {
        // The callback gets this fragment so it reads screenType when it runs, not when it is
        // built.
        AppPermissionHelper.requestPermission(requireActivity(), HomeFragmentActionLambda(this, 6))
    }

    override fun onViewReady() {
    }

    override fun observeData() {
    }

    override fun onLoadData() {
    }

    override fun bindListeners() {
        ViewClickUtils.setOnClick(binding.bntToChat) {
            // Neither back presses nor outside taps dismiss this popup.
            val pop = FirstPopup(mContext)
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show()
        }

        ViewClickUtils.setOnClick(binding.bntChat) {
            // Set before the request, because the callback reads it.
            screenType = 1
            openMainAfterPermission()
        }
        ViewClickUtils.setOnClick(binding.bntWxjiao) {
            screenType = 2
            openMainAfterPermission()
        }
        ViewClickUtils.setOnClick(binding.bntQqjiao) {
            screenType = 3
            openMainAfterPermission()
        }

        binding.secondIcon.setOnClickListener {
            // Each tap builds a new popup anchored to the tapped view, with no shadow behind it.
            RecommendPopup(mContext).apply {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .atView(binding.secondIcon)
                    .hasShadowBg(false)
                    .asCustom(this)
                    .show()
            }
        }
        binding.headerIcon.setOnClickListener {
            RecommendPopup(mContext).apply {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .atView(binding.headerIcon)
                    .hasShadowBg(false)
                    .asCustom(this)
                    .show()
            }
        }

        // The whole third layout opens the same popup, anchored to the layout itself.
        binding.thirdLayout.setOnClickListener {
            RecommendPopup(mContext).apply {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .atView(binding.thirdLayout)
                    .hasShadowBg(false)
                    .asCustom(this)
                    .show()
            }
        }
        binding.thirdIcon.setOnClickListener {
            // This icon alone opens SplitPopup rather than RecommendPopup.
            SplitPopup(mContext).apply {
                XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .atView(binding.thirdIcon)
                    .hasShadowBg(false)
                    .asCustom(this)
                    .show()
            }
        }

        // WeChat / QQ files, then the WeChat / QQ cloud backups.
        binding.xh.setOnClickListener(HomeFragmentClickListener(this, 0))
        binding.xx.setOnClickListener(HomeFragmentClickListener(this, 1))
        binding.zhxx.setOnClickListener(HomeFragmentClickListener(this, 2))
        binding.zhzc.setOnClickListener(HomeFragmentClickListener(this, 3))
        // Chat backup, my chat backups, and the WeChat / QQ tutorials.
        ViewClickUtils.setOnClick(binding.zc, HomeFragmentActionLambda(this, 0))
        ViewClickUtils.setOnClick(binding.zjxx, HomeFragmentActionLambda(this, 3))
        ViewClickUtils.setOnClick(binding.zhxq, HomeFragmentActionLambda(this, 4))
        ViewClickUtils.setOnClick(binding.zhxq2, HomeFragmentActionLambda(this, 5))
    }
}

// fragment_backup's entries that its binding does not look up.
private val FragmentBackupBinding.jiaochengLayout: View get() = root.findViewById(R.id.jiaocheng_layout)
/**
 * Each read searches root again, so the repeated uses in initView repeat the lookup.
 */
private val FragmentBackupBinding.bntToChat: View get() = root.findViewById(R.id.bnt_to_chat)
private val FragmentBackupBinding.bntChat: View get() = root.findViewById(R.id.bnt_chat)
private val FragmentBackupBinding.bntWxjiao: View get() = root.findViewById(R.id.bnt_wxjiao)
private val FragmentBackupBinding.bntQqjiao: View get() = root.findViewById(R.id.bnt_qqjiao)
private val FragmentBackupBinding.secondIcon: View get() = root.findViewById(R.id.second_icon)
private val FragmentBackupBinding.headerIcon: View get() = root.findViewById(R.id.header_icon)
private val FragmentBackupBinding.thirdLayout: View get() = root.findViewById(R.id.third_layout)
private val FragmentBackupBinding.thirdIcon: View get() = root.findViewById(R.id.third_icon)

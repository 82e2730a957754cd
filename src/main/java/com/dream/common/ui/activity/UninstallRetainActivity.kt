/*
 * Retention screen with four selectable reason rows and two buttons: the first finishes only when
 * a reason is checked, while the second finishes at once. Each row's layout and check box stay in
 * step through applyReasonState, which also sets the first button to full alpha while
 * isAnyReasonChecked is true and to 0.6 otherwise. initView requests the "uninstall" switch from
 * RiskManager in a lifecycle coroutine, dims the button and wires the rows, and initData shows a
 * half-screen ad.
 */
package com.dream.common.ui.activity

import android.graphics.Color
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.dream.common.databinding.ActivityUninstallRetainBinding
import com.dream.common.manager.RiskManager
import kotlinx.coroutines.launch

class UninstallRetainActivity : BaseActivity<ActivityUninstallRetainBinding>() {

    companion object {
        const val defaultIndex = 0

        /**
         * Restyles one reason row for the given state: background, check box, and text colour
         * (white when checked).
         */
        @JvmStatic
        fun applyReasonState(
            layout: RelativeLayout,
            box: CheckBox,
            textView: TextView,
            activity: UninstallRetainActivity,
            isChecked: Boolean
        ) {
            // Drawable ids for the checked and unchecked item background
            layout.setBackgroundResource(if (isChecked) 2131231000 else 2131230999)
            box.setChecked(isChecked)
            textView.setTextColor(if (isChecked) Color.WHITE else Color.parseColor("#333333"))
            // The alpha is recomputed from all four boxes after every change, so unchecking the
            // last checked row drops the button back to 0.6.
            activity.binding.button.setAlpha(if (activity.isAnyReasonChecked()) 1f else 0.6f)
        }
    }

    override fun initObserver() {

    }

    override fun initListener() {
        binding.button.setOnClickListener {
            // With no reason checked the tap does nothing, so the dimmed alpha is only a visual
            // cue.
            if (isAnyReasonChecked()) finish()
        }
        binding.button2.setOnClickListener { finish() }
    }

    override fun initParams() {

    }

    override fun initView() {
        lifecycleScope.launch {
            RiskManager.shared.fetchSwitch("uninstall")
        }
        // This matches the unchecked alpha that applyReasonState uses.
        binding.button.setAlpha(0.6f)

        // 调用：不同按钮只传入对应的 View 对象
        bindReasonItem(binding.itemReason1, binding.cbReason1, binding.tvReason1)   // 第一行
        bindReasonItem(binding.itemReason2, binding.cbReason2, binding.tvReason2)   // 第二行
        bindReasonItem(binding.itemReason3, binding.cbReason3, binding.tvReason3)   // 第三行
        bindReasonItem(binding.itemReason4, binding.cbReason4, binding.tvReason4)   // 第四行
    }

    fun bindReasonItem(
        layout: RelativeLayout,
        box: CheckBox,
        textView: TextView
    ) {
        layout.setOnClickListener {
            // A row click leaves the box untouched, so the new state is the inverse of its current
            // one.
            applyReasonState(layout, box, textView, this, !box.isChecked)
        }
        // The check box has already toggled itself when its click listener runs
        box.setOnClickListener {
            applyReasonState(layout, box, textView, this, box.isChecked)
        }
    }

    override fun initData() {
        AdManager.showHalfScreenAd("show_interstitial_ad_in_retention", this, null)
    }

    /**
     * It reads the check boxes directly, so taps on rows and on boxes are counted alike.
     */
    fun isAnyReasonChecked(): Boolean {
        return listOf(
            binding.cbReason1.isChecked,
            binding.cbReason2.isChecked,
            binding.cbReason3.isChecked,
            binding.cbReason4.isChecked
        ).any { it }
    }
}

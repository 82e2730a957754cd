/*
 * Shows one of two tutorial screens, chosen by the "mType" intent extra, with both buttons closing
 * it, and requests a half-screen ad under the interstitial_ad_on_tab_1 key in initData.
 */
package com.brarotro.bfytb

import android.view.View

import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.databinding.ActivityJiaoChengBinding

import click.setOnClick

class JiaoChengActivity :  BaseActivity<ActivityJiaoChengBinding>()  {

    private var type = ""

    override fun initView() {
        // The extra must be present, because !! throws if the intent lacks "mType"; only the exact
        // string "1" picks jiaocheng2, and every other value gets jiaocheng1.
        type = intent.getStringExtra("mType")!!//1:微信 其他：qq
        if (type == "1"){
            binding.titleText.text = "微信使用教程"
            binding.imageView3.setImageResource(R.drawable.jiaocheng2)
        }else{
            binding.titleText.text = "QQ使用教程"
            binding.imageView3.setImageResource(R.drawable.jiaocheng1)
        }

        binding.bntBack.setOnClick {
            finish()
        }
        binding.bntOk.setOnClick {
            finish()
        }
    }

    override fun initOther() {

    }

    override fun initListener() {
        binding.bntBack.setOnClick(JiaoChengClickHandler(this, 0))
        binding.bntOk.setOnClick(JiaoChengClickHandler(this, 1))

    }

    override fun getRootView(): View {
        return binding.main
    }
    override fun initData() {
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", this, null)
    }

    override fun observeData() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows one image from the Contents parcelable passed in the intent, with buttons to save it or go
 * back. The image address is the string Verify.ds returns for the "prefix" extra followed by
 * bean.url. Both init and downloadGif build it that way, so init must run before downloadGif. The
 * two buttons go through PermissionCheckCallback with cases 0 and 1, and the download result goes
 * to CallbackRouter case 16.
 */
package com.brarotro.bfytb

import android.view.View
import click.setOnClick
import com.bumptech.glide.Glide
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.bean.Contents
import com.brarotro.bfytb.databinding.ActivityMoreDetailsBinding
import google.encryp.credential.Verify
import okhttp3.OkHttpClient
import okhttp3.Request
import app.ads.bridge.CallbackRouter
import java.util.concurrent.TimeUnit

class MoreDetailsActivity : BaseActivity<ActivityMoreDetailsBinding>() {
    private lateinit var bean: Contents
    private lateinit var prefix: String

    private var isJumpAdPage = false
    override fun initTitle() {

    }

    override fun init() {
        isJumpAdPage = true

        prefix = intent.getStringExtra("prefix").toString()

        // The !! makes init throw if the intent has no "image_bean" extra. A missing "prefix"
        // extra is null, which toString turns into the text "null".
        bean = intent.getParcelableExtra<Contents>("image_bean")!!

        AdManager.showHalfScreenAd("interstitial_emo_details",this,null)

        Glide.with(this).load(Verify.ds(prefix) + bean.url).into(binding.imageView2)

        binding.bntSave.setOnClick(
            PermissionCheckCallback(this@MoreDetailsActivity, 0)
        )

        binding.bntBack.setOnClick(
            PermissionCheckCallback(this@MoreDetailsActivity, 1)
        )


    }

    override fun onShowAd() {

    }

    override fun getRootView(): View {
        return binding.main
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    fun downloadGif() {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)  // 设置连接超时
            .readTimeout(30, TimeUnit.SECONDS)     // 设置读取超时
            .build()
        val url = Verify.ds(prefix) + bean.url

        client.newCall(
            Request.Builder()
                .url(url)
                .build()
        ).enqueue(CallbackRouter(16,this@MoreDetailsActivity,this@MoreDetailsActivity))
    }

    override fun onStart() {
        super.onStart()
        if (isJumpAdPage){
            isJumpAdPage = false




        }
    }

}

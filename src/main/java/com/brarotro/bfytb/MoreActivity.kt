/*
 * Lists the contents of one Packages bean, passed as the "more_list" parcelable extra, in a
 * two-column grid titled by the "name" extra. The "prefix" extra goes to MoreAdapter, and
 * onContentsClick forwards it with the chosen Contents to MoreDetailsActivity.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import app.dispatch.TargetCallback
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.adapter.MoreAdapter
import com.brarotro.bfytb.bean.Contents
import com.brarotro.bfytb.bean.Packages
import com.brarotro.bfytb.databinding.ActivityMoreBinding

import click.setOnClick

class MoreActivity : BaseActivity<ActivityMoreBinding>() {

    lateinit var prefix: String

    lateinit var name: String

    lateinit var bean: Packages

    lateinit var moreAdapter: MoreAdapter


    override fun initView() {
        // toString() on a missing string extra yields the text "null" instead of failing, whereas
        // the !! on "more_list" throws when that extra is absent.
        prefix = intent.getStringExtra("prefix").toString()
        name = intent.getStringExtra("name").toString()
        bean = intent.getParcelableExtra<Packages>("more_list")!!
        binding.textView.text = name
        moreAdapter = MoreAdapter(R.layout.item_list_more,this,prefix)

        binding.run {
            recyclerView.layoutManager = GridLayoutManager(this@MoreActivity,2)
            recyclerView.adapter = moreAdapter
            moreAdapter.setList(bean.contents)
            // The grid's own item-click listener does nothing; details open only through
            // onContentsClick.
            moreAdapter.setOnItemClickListener { _, _, _ ->
            }
            bntBack.setOnClick {
                TargetCallback(this@MoreActivity, 8).invoke(it)
            }
        }

    }

    /** Opens one emoticon of this package. */
    fun onContentsClick(contents: Contents) {
        // Passes the prefix this screen received, together with the chosen Contents, to the
        // details screen.
        val intent = Intent(this, MoreDetailsActivity::class.java)
        intent.putExtra("prefix", prefix)
        intent.putExtra("image_bean", contents)
        startActivity(intent)
    }

    override fun initOther() {

    }


    override fun initListener() {

    }

    override fun getRootView(): View {
        return binding.main
    }
    override fun initData() {
        AdManager.showHalfScreenAd("interstitial_emo_more", this, null)
    }

    override fun observeData() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

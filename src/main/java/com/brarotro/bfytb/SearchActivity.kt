package com.brarotro.bfytb

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.JsonUtils
import com.dream.baselib.utils.LiveDataDispatchObserver
import android.content.Intent
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.adapter.AllCardAdapter
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.databinding.ActivitySearchBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import config.DebugConfig
import click.setOnClick

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Set true only in setupViews and cleared after the first onStart, so coming back from another
     * screen does not show the ad again.
     */
    private var showAdOnStart = false
    lateinit var allCardAdapter: AllCardAdapter
    val cards = ArrayList<MyBusinessCardBean>()

    override fun setupViews() {
        //只在第一次进入的时候展示广告
        showAdOnStart = true

        // 初始化数据列表
        allCardAdapter = AllCardAdapter()
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = allCardAdapter

        var storedCards: List<MyBusinessCardBean> = emptyList()
        // A missing, empty or unparsable "toCard" value leaves storedCards as an empty list, so the search
        // button always posts a list, never null.
        val json = AppUtils.sharedPreferences.getString("toCard", "")
        if (!json.isNullOrEmpty()) {
            storedCards = try {
                JsonUtils.fromJson(json, MyBusinessCardBean::class.java)
            } catch (e: Exception) {
                if (DebugConfig.enabled)  { Logger.e(e, "解析列表失败: toCard") }
                emptyList()
            }
        }

        // Every collected card shows until a search narrows the list.
        cards.addAll(storedCards)
        allCardAdapter.setList(cards)

        binding.apply {
            bntSearch.setOnClick {
                // storedCards is read once when the page is set up. The post is delayed by 300 ms while the
                // filter (LiveDataDispatchObserver 3, also run on every "4") shows the matches at once.
                LiveEventBus.get(ConstKey.TO_CARD, List::class.java).postDelay(storedCards, 300)
                LiveDataDispatchObserver(this@SearchActivity, 3).onChanged("4")
            }
            bntBack.setOnClick {
                this@SearchActivity.finish()
            }
        }

        //点击
        allCardAdapter.setOnCardClickListener { item, position ->
            val intent = Intent(this, EditorCardActivity::class.java)
            intent.putExtra("itemID", item.uId)
            intent.putExtra("mType", "1")
            startActivity(intent)

        }
    }

    override fun observeEvents() {
        LiveEventBus.get<Any>("toFragment")
            .observe(this) {
                LiveDataDispatchObserver(this, 3).onChanged(it)
            }
    }

    override fun getRootView(): View = binding.main

    override fun initData() {
    }
    override fun initStatusBar() {
    }

    override fun initTitleBar() {
    }
    override fun onStart() {
        super.onStart()
        //进入广告
        if (showAdOnStart) {
            AdManager.showHalfScreenAd("interstitial_search", this, null)
            showAdOnStart = false
        }

    }

}

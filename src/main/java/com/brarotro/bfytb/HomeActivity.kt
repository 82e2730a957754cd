/*
 * Main screen: it starts loading emo types through MainViewModel and forwards "toFragment" events
 * to LiveDataDispatchObserver with code 1. It also binds the bottom navigation bar to the
 * NavHostFragment's controller, which is done inside initAd.
 */
package com.brarotro.bfytb

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.databinding.ActivityHomeBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 主页面
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Renaming the JVM getter keeps the generated getViewModel from clashing with the override
     * below.
     */
    @get:JvmName("mainViewModel")
    private val viewModel by viewModels<MainViewModel>()
    override fun getViewModel() = viewModel
    override fun initClick() {
    }

    override fun initData() {
        // Triggers the emo type request when data initialisation runs.
        viewModel.getEmoType()

    }

    override fun initObserver() {
    }

    override fun initListener() {
        // Bound to this activity's lifecycle: the observer is removed when the activity is
        // destroyed.
        LiveEventBus.get<Any>("toFragment").observe(
            this, LiveDataDispatchObserver(this, 1)
        )
    }

    override fun initAd() {
        // The cast requires nav_host_fragment to be a NavHostFragment, or it throws.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        //设置图标颜色为null则代表使用图标原有的颜色
        binding.bottomNavigation.itemIconTintList = null
        // Tapping an item navigates to the destination whose id matches the menu item's id.
        binding.bottomNavigation.setupWithNavController(navController)
    }

}

/*
 * Hosts one page per emoticon category: it watches the shared view model's type list and hands
 * each non-null value to TargetCallback kind 11, while fragmentList and MyPagerAdapter hold and
 * serve the pages.
 */
package com.dalravik.player.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.dispatch.TargetCallback
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brarotro.bfytb.databinding.FragmentEmoticonsBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.dream.baselib.base.BaseFragment

/** Tab 3: one page of emoticon packages per category that HomeActivity loaded. */
class EmoticonsFragment : BaseFragment<FragmentEmoticonsBinding>() {
    private val mainViewModel: MainViewModel by activityViewModels()

    val fragmentList = ArrayList<Fragment>()

    override fun initObserver() {
        // let skips null values from get_emoType, so the callback only ever receives a list.
        mainViewModel.get_emoType().observe(viewLifecycleOwner) { it?.let(TargetCallback(this, 11)) }
    }

    class MyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        var mList: MutableList<Fragment> = ArrayList()

        /**
         * Reads mList.size live, so changes to mList show only once the adapter is notified.
         */
        override fun getItemCount(): Int = mList.size

        override fun createFragment(position: Int): Fragment = mList[position]
    }
}

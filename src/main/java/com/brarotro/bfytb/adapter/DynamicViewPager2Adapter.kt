package com.brarotro.bfytb.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class DynamicViewPager2Adapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity){

    var mList: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mList[position]
    }

}

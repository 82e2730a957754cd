/*
 * Subclasses FragmentStateAdapter, the ViewPager2 adapter that supplies its pages as fragments,
 * and overrides its item count and fragment factory.
 */
package com.brarotro.bfytb.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DynamicViewPager2Adapter protected constructor() :
    FragmentStateAdapter(null as Fragment){

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

}

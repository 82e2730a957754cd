/*
 * Swaps the main activity's content fragment on each tab selection. Each selection builds a new
 * fragment and, for the video, audio and document tabs, a new binder over the shared layout
 * binding. mSourceApp is read at the moment of selection.
 */
package com.brarotro.bfytb

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.dalravik.player.fragment.AudioFragment
import com.dalravik.player.fragment.FileFragment
import com.dalravik.player.fragment.PictureFragment
import com.dalravik.player.fragment.VideoFragment
import com.brarotro.bfytb.databinding.ActivityMainBinding

class MainTabListener(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions 0 to 3 map to pictures, video, audio and documents. Any other position does
        // nothing.
        when (tab.position) {
            0 -> {
                val pictureFragment = PictureFragment()
                val bundle = Bundle()
                // The picture fragment receives the source app through its arguments under the key
                // type. The others take it as a constructor argument.
                bundle.putInt("type", activity.mSourceApp)
                pictureFragment.arguments = bundle
                activity.switchFragment(pictureFragment)
            }
            1 -> {
                activity.switchFragment(VideoFragment(activity.mSourceApp, VideoSelectionBinder(activity, binding)))
                // Only the video tab resets the select-all label here. The other tabs leave it
                // unchanged.
                binding.textView1.text = "全选"
            }
            2 -> {
                activity.switchFragment(AudioFragment(activity.mSourceApp, AudioSelectionBinder(activity, binding)))
            }
            3 -> {
                activity.switchFragment(FileFragment(activity.mSourceApp, FileSelectionBinder(activity, binding)))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // 不做任何操作
    }

    /**
     * Reselecting the current tab builds nothing new, so its fragment and selection stay as they
     * are.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // 不做任何操作
    }
}

package com.dalravik.player.fragment

import android.content.Intent
import android.view.View
import com.brarotro.bfytb.MainTwoActivity

class HomeFragmentClickListener(val homeFragment: HomeFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionId) {
            0 -> {
                // screenType must be set before the request because the callback reads it later. Ids
                // 0 and 1 lead to the same callback code, with "type" 1 or 3.
                homeFragment.screenType = 1
                com.dream.baselib.utils.AppPermissionHelper.requestPermission(homeFragment.requireActivity(), HomeFragmentActionLambda(homeFragment, 7))
            }
            1 -> {
                homeFragment.screenType = 3
                com.dream.baselib.utils.AppPermissionHelper.requestPermission(homeFragment.requireActivity(), HomeFragmentActionLambda(homeFragment, 6))
            }
            2 -> {
                homeFragment.screenType = 2
                // Id 2 and any other id skip the permission request and open MainTwoActivity at
                // once, with "type" equal to the screenType just set.
                val intent = Intent(homeFragment.getContext(), MainTwoActivity::class.java)
                intent.putExtra("type", 2)
                homeFragment.startActivity(intent)
            }
            else -> {
                homeFragment.screenType = 4
                val intent = Intent(homeFragment.getContext(), MainTwoActivity::class.java)
                intent.putExtra("type", 4)
                homeFragment.startActivity(intent)
            }
        }
    }
}

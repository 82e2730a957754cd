/*
 * Runs home-screen actions chosen by actionId. The View ids either ask for a permission or open
 * the tutorial screen directly. The Boolean ids open a screen only when the result is true. Ids 0
 * and 3 pass a new instance with id 1 or 2 to requestPermission, so the result comes back into
 * invoke through that instance. Id 6 and the else branch read homeFragment.screenType, which
 * HomeFragmentClickListener sets before it makes the request.
 */
package com.dalravik.player.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarotro.bfytb.ChatMessageBackupActivity
import com.brarotro.bfytb.JiaoChengActivity
import com.brarotro.bfytb.MainActivity
import com.brarotro.bfytb.MyBackupMessageActivity

/**
 * actionId picks the branch, and arg is cast to what that caller passes: a View for ids 0, 3, 4 and
 * 5, and the Boolean given back by requestPermission for 1, 2, 6 and any other id.
 */
class HomeFragmentActionLambda(val homeFragment: HomeFragment, val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A mismatched cast throws ClassCastException, so each caller must pass the arg type that
        // its id expects.
        when(actionId) {
            0 -> {
                val it = arg as View
                // The id 1 instance is the callback, and its invoke receives the Boolean result.
                com.dream.baselib.utils.AppPermissionHelper.requestPermission(homeFragment.requireActivity(), HomeFragmentActionLambda(homeFragment, 1))
            }
            1 -> {
                val it = arg as Boolean
                // On false, no screen opens.
                if (it) {
                    val context = homeFragment.requireActivity()
                    context.startActivity(Intent(context, ChatMessageBackupActivity::class.java))
                }
            }
            2 -> {
                val it = arg as Boolean
                if (it) {
                    val context = homeFragment.requireActivity()
                    context.startActivity(Intent(context, MyBackupMessageActivity::class.java))
                }
            }
            3 -> {
                val it = arg as View
                com.dream.baselib.utils.AppPermissionHelper.requestPermission(homeFragment.requireActivity(), HomeFragmentActionLambda(homeFragment, 2))
            }
            4 -> {
                val it = arg as View
                // Ids 4 and 5 build the same intent, and only mType differs: "1" here and "2"
                // below.
                val intent=Intent(homeFragment.requireContext(), JiaoChengActivity::class.java)
                val extras = Bundle()
                extras.putString("mType", "1")
                intent.putExtras(extras)
                homeFragment.requireActivity().startActivity(intent)
            }
            5 -> {
                val it = arg as View
                val intent=Intent(homeFragment.requireContext(), JiaoChengActivity::class.java)
                val extras = Bundle()
                extras.putString("mType", "2")
                intent.putExtras(extras)
                homeFragment.requireActivity().startActivity(intent)
            }
            6 -> {
                val it = arg as Boolean
                if (it) {
                    // screenType is read when the result arrives, so it holds the value the click
                    // listener set before asking.
                    val index=homeFragment.screenType
                    // The screenType value is forwarded unchanged as the "type" extra.
                    val intent = Intent(homeFragment.getContext(), MainActivity::class.java)
                    intent.putExtra("type", index)
                    homeFragment.startActivity(intent)
                }

            } else -> {
                val it = arg as Boolean
                if (it) {
                    val index=homeFragment.screenType
                    val intent = Intent(homeFragment.getContext(), MainActivity::class.java)
                    intent.putExtra("type", index)
                    homeFragment.startActivity(intent)
                }
            }
        }
    }
}

/*
 * Routes LiveData emissions to screen-specific handlers: each observer is built with a target
 * object and an integer tag, and onChanged casts the target to the type that tag expects before
 * acting on the emitted value. Every tag except 0 reads the value as a nullable String command and
 * ignores commands it does not match. The handlers show an ad, set a label, rebuild card lists
 * from JSON stored in AppUtils.sharedPreferences, refresh a fragment, or select or clear every
 * item in a fragment's adapter. A target of the wrong type for its tag throws ClassCastException
 * at the first emission, not at construction.
 */
package com.dream.baselib.utils

import android.view.View
import androidx.lifecycle.Observer
import app.dispatch.TargetAction
import com.brarotro.bfytb.AppUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.HomeActivity
import com.brarotro.bfytb.MainTwoActivity
import com.brarotro.bfytb.SearchActivity
import com.brarotro.bfytb.adapter.CardAdapter
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.databinding.ActivityMainTwoBinding
import com.brarotro.bfytb.databinding.ActivitySearchBinding
import com.dalravik.player.fragment.AudioTwoFragment
import com.dalravik.player.fragment.BusinessCardFragment
import com.dalravik.player.fragment.FileTwoFragment
import com.dalravik.player.fragment.PictureTwoFragment
import com.dalravik.player.fragment.VideoTwoFragment
import com.orhanobut.logger.Logger
import kotlin.jvm.internal.Ref
import config.DebugConfig

/**
 * Observer shared by several screens; [tag] selects which handler runs against [target].
 */
class LiveDataDispatchObserver(val target: Any, val tag: Int) : Observer<Any?> {
    /**
     * Runs once per emission. Tag 0 ignores the value and only invokes the TargetAction. Every
     * other tag casts the value to String? first, so a non-null value that is not a String throws
     * ClassCastException instead of being skipped.
     */
    override fun onChanged(value: Any?) {
        when (tag) {
            0 -> (target as TargetAction).invoke()
            1 -> {
                // Only the command "4" shows the half-screen ad for the HomeActivity target,
                // passing null as the last argument; null and any other value do nothing.
                when (value as String?) {
                    "4" -> {
                        AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", target as HomeActivity, null)
                    }
                }
            }
            2 -> {
                // Only "demo" has an effect: it overwrites textView1 through the activity's
                // binding, which must be an ActivityMainTwoBinding.
                when (value as String?) {
                    "demo" -> ((target as MainTwoActivity).binding as ActivityMainTwoBinding).textView1.text ="全部"
                }
            }
            3 -> {
                when (value as String?) {
                    "4" -> {
                        // A missing toCard key and a null result both become the empty string,
                        // which skips parsing and yields an empty list below.
                        val toCardJson = AppUtils.sharedPreferences.getString("toCard", "") ?: ""
                        val myCardBeanList = if (toCardJson.isNotEmpty()) {
                            // A malformed stored list is logged only when DebugConfig.enabled and
                            // falls back to an empty list, so the screen shows the zanwu
                            // placeholder instead of failing.
                            try {
                                JsonUtils.parseListSafe(toCardJson, MyBusinessCardBean::class.java)
                            } catch (e: Exception) {
                                if (DebugConfig.enabled) {
                                    Logger.e(e, "解析列表失败: toCard")
                                }
                                emptyList<MyBusinessCardBean>()
                            }
                        } else {
                            emptyList<MyBusinessCardBean>()
                        }
                        // The search text is read at the moment of the emission, so the result
                        // reflects whatever the user has typed so far.
                        val activity = target as SearchActivity
                        val binding = activity.binding as ActivitySearchBinding
                        val text = binding.searchEditText.text.toString()
                        // The match is a case-sensitive substring test on name. An empty search
                        // text matches every card, because contains("") is true, so with 3 stored
                        // cards and an empty box all 3 are shown.
                        val matchingCards = myCardBeanList.filter { it.name.contains(text) }
                        if (matchingCards.isNotEmpty()) {
                            // activity.cards is cleared and refilled in place rather than
                            // replaced, so the list the activity holds is the same one passed to
                            // the adapter. The else branch does the same with an empty list and
                            // shows the zanwu view.
                            activity.cards.clear()
                            activity.cards.addAll(matchingCards)
                            activity.allCardAdapter.setList(activity.cards)
                            binding.zanwu.visibility = View.GONE
                        } else {
                            activity.cards.clear()
                            activity.allCardAdapter.setList(activity.cards)
                            binding.zanwu.visibility = View.VISIBLE
                        }
                    }
                }
            }
            4 -> {
                when (value as String?) {
                    "all_ok" -> {
                        val audioTwoFragment = target as AudioTwoFragment
                        val audioTwoFragmentAdapter = audioTwoFragment.adapter
                        // Flags every item first, then appends to selectedItems each item not
                        // already in it. The contains check prevents duplicates when some items
                        // were already selected: items A, B, C with A selected end as A, B, C.
                        // selectedItems!! throws NullPointerException if the adapter has no
                        // selection list.
                        audioTwoFragmentAdapter.items.forEach {
                            it.setSelected(true)
                        }
                        val selectedList =
                            audioTwoFragmentAdapter.selectedItems!!
                        val items = audioTwoFragmentAdapter.items
                        items.forEachIndexed { index, item ->
                            if (!selectedList.contains(item)) {
                                selectedList.add(item)
                            }
                        }
                        // A full refresh is used because the flags changed without any per-item
                        // notification.
                        audioTwoFragmentAdapter.notifyDataSetChanged()
                    }
                    "all_no" -> {
                        val audioTwoFragment = target as AudioTwoFragment
                        val audioTwoFragmentAdapter = audioTwoFragment.adapter
                        // Clearing mirrors select-all: every flag is reset and the selection list
                        // is emptied, so the flags and the list stay consistent.
                        audioTwoFragmentAdapter.items.forEach {
                            it.setSelected(false)
                        }
                        val selectedList =
                            audioTwoFragmentAdapter.selectedItems!!
                        selectedList.clear()
                        audioTwoFragmentAdapter.notifyDataSetChanged()
                    }
                }
            }
            5 -> {
                when (value as String?) {
                    "4" -> {
                        (target as BusinessCardFragment).refreshCardData()
                    }
                }
            }
            // Tags 6, 7 and 8 repeat the tag 4 select-all and clear-all pattern for the file,
            // picture and video fragments. Only the adapter's list names differ.
            6 -> {
                when (value as String?) {
                    "all_ok" -> {
                        val fileTwoFragment = target as FileTwoFragment
                        val fileTwoFragmentAdapter = fileTwoFragment.adapter
                        fileTwoFragmentAdapter.items.forEach {
                            it.setSelected(true)
                        }
                        val selectedList =
                            fileTwoFragmentAdapter.selectedItems!!
                        val items = fileTwoFragmentAdapter.items
                        items.forEachIndexed { index, item ->
                            if (!selectedList.contains(item)) {
                                selectedList.add(item)
                            }
                        }
                        fileTwoFragmentAdapter.notifyDataSetChanged()
                    }
                    "all_no" -> {
                        val fileTwoFragment = target as FileTwoFragment
                        val fileTwoFragmentAdapter = fileTwoFragment.adapter
                        fileTwoFragmentAdapter.items.forEach {
                            it.setSelected(false)
                        }
                        val selectedList =
                            fileTwoFragmentAdapter.selectedItems!!
                        selectedList.clear()
                        fileTwoFragmentAdapter.notifyDataSetChanged()
                    }
                }
            }
            7 -> {
                when (value as String?) {
                    "all_ok" -> {
                        val pictureTwoFragment = target as PictureTwoFragment
                        val adapter = pictureTwoFragment.adapter
                        adapter.pictures.forEach {
                            it.setSelected(true)
                        }
                        // Here the selection list is pictureList and the items are pictures. No
                        // null assertion is applied, so the duplicate-free append relies on
                        // pictureList itself.
                        val selectedItemList = adapter.pictureList
                        val pictures = adapter.pictures
                        pictures.forEachIndexed { index, item ->
                            if (!selectedItemList.contains(item)) {
                                selectedItemList.add(item)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    "all_no" -> {
                        val pictureTwoFragment = target as PictureTwoFragment
                        val adapter = pictureTwoFragment.adapter
                        adapter.pictures.forEach {
                            it.setSelected(false)
                        }
                        val selectedItemList = adapter.pictureList
                        selectedItemList.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            8 -> {
                when (value as String?) {
                    "all_ok" -> {
                        val videoTwoFragment = target as VideoTwoFragment
                        val adapter = videoTwoFragment.adapter
                        adapter.files.forEach { it.setSelected(true) }
                        // For videos, the items live in files and the selection in selected. The
                        // same contains check keeps repeated all_ok emissions from adding an entry
                        // twice.
                        val selectedList = adapter.selected
                        val files = adapter.files
                        files.forEachIndexed { index, item ->
                            if (!selectedList.contains(item)) {
                                selectedList.add(item)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    "all_no" -> {
                        val videoTwoFragment = target as VideoTwoFragment
                        val adapter = videoTwoFragment.adapter
                        adapter.files.forEach { it.setSelected(false) }
                        val selectedList = adapter.selected
                        selectedList.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // Any tag outside 0 to 8 lands here. Its target must be a Kotlin Ref.ObjectRef
                // holding a CardAdapter, and element is read at emission time, so whichever
                // adapter the reference holds then receives the list.
                when (value as String?) {
                    "2" -> {
                        // Reads the myCard key, not toCard. A missing key, an empty string or a
                        // parse failure all end with setList receiving an empty list, and the
                        // failure is logged only when DebugConfig.enabled.
                        val cardBeanStr = AppUtils.sharedPreferences.getString("myCard", "") ?: ""
                        val myCards = if (cardBeanStr.isNotEmpty()) {
                            try {
                                JsonUtils.parseListSafe(cardBeanStr, MyBusinessCardBean::class.java)
                            } catch (e: Exception) {
                                if (DebugConfig.enabled) {
                                    Logger.e(e, "解析列表失败: myCard")
                                }
                                emptyList<MyBusinessCardBean>()
                            }
                        } else {
                            emptyList<MyBusinessCardBean>()
                        }
                        (target as Ref.ObjectRef<CardAdapter>).element.setList(myCards)
                    }
                }
            }
        }
    }
}

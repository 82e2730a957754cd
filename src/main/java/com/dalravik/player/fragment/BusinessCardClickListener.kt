/*
 * Implements a click handler whose behaviour depends on a mode fixed at construction. Mode 0 reads
 * the "replace_type" preference, captures the matching one of four card layouts from the fragment
 * and passes the bitmap to CommonUtils.saveBitmap. Any other mode checks the name, the first phone
 * row and the first company row's zhiwei. It then appends a new MyBusinessCardBean to the
 * fragment's cardList, stores the whole list as JSON under "myCard" and asks the fragment to
 * refresh. The handler reads and changes the fragment's adapters, cardList and pickedImageUri.
 */
package com.dalravik.player.fragment

import android.view.View
import com.brarotro.bfytb.AppUtils.Companion.sharedPreferences
import com.dream.baselib.utils.JsonUtils
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.brarotro.bfytb.bean.PhoneBean
import com.brarotro.bfytb.databinding.FragmentBusinessCardBinding
import kotlin.random.Random
import common.CommonUtils

/**
 * The primary constructor is private, so mode can only be 0 or 1, set by one of the two secondary
 * constructors.
 */
class BusinessCardClickListener private constructor(
    val mode: Int,
    val binding: FragmentBusinessCardBinding,
    val fragment: BusinessCardFragment
) : (View) -> Unit {

    /**
     * The two secondary constructors differ only in argument order: passing the fragment first
     * gives mode 0 (save image), passing the binding first gives mode 1 (save card).
     */
    constructor(fragment: BusinessCardFragment, binding: FragmentBusinessCardBinding) : this(0, binding, fragment)

    constructor(binding: FragmentBusinessCardBinding, fragment: BusinessCardFragment) : this(1, binding, fragment)

    override fun invoke(it: View) {
        when (mode) {

            0 ->{
                //下载图片
                val style = sharedPreferences.getString("replace_type", "1") ?: "1"

                when (style) {
                    "1" -> {
                        val view = binding.cardLayout
                        CommonUtils.saveBitmap(
                            fragment.requireActivity(),
                            fragment.captureView(view)!!
                        )
                    }
                    "2" -> {
                        val view = binding.cardLayoutTwo
                        CommonUtils.saveBitmap(
                            fragment.requireActivity(),
                            fragment.captureView(view)!!
                        )
                    }
                    "3" -> {
                        val view = binding.cardLayoutThree
                        CommonUtils.saveBitmap(
                            fragment.requireActivity(),
                            fragment.captureView(view)!!
                        )
                    }
                    "4" -> {
                        val view = binding.cardLayoutFour
                        CommonUtils.saveBitmap(
                            fragment.requireActivity(),
                            fragment.captureView(view)!!
                        )
                    }
                }
            }

            else ->{
                //检测必填项
                if (binding.nameInput.text.toString().isEmpty()) {
                    CommonUtils.showToastOnMainThread(
                        fragment.requireActivity(),
                        0,
                        "请输入姓名"
                    )
                    // Each failed check returns before anything is added or written.
                    return
                }
                // Only the first phone row is checked; with every row deleted the phone is missing too.
                if (fragment.phoneAdapter.data.isEmpty() || (fragment.phoneAdapter.data[0] as PhoneBean).mContext.isEmpty()) {
                    CommonUtils.showToastOnMainThread(
                        fragment.requireActivity(),
                        0,
                        "请输入电话"
                    )
                    return
                }
                // Only the first company row is checked.
                if ((fragment.companyAdapter.data[0] as CompanyBean).zhiwei.isEmpty()) {
                    CommonUtils.showToastOnMainThread(
                        fragment.requireActivity(),
                        0,
                        "请输入职位"
                    )
                    return
                }


                //保存名片
                fragment.cardList.add(
                    MyBusinessCardBean(
                        uId = "${System.currentTimeMillis()}-${Random.nextInt(10000)}",
                        picHeand = fragment.pickedImageUri.toString(),
                        name = binding.nameInput.text.toString(),
                        remarks = "",
                        phone = fragment.phoneAdapter.data as ArrayList<PhoneBean>,
                        email = fragment.emailAdapter.data as ArrayList<EmailBean>,
                        company = fragment.companyAdapter.data as ArrayList<CompanyBean>
                    )
                )
                // The whole list is serialized and replaces the previous "myCard" value. apply()
                // writes asynchronously.
                val cardJson: String = JsonUtils.toJson(fragment.cardList)
                sharedPreferences.edit().putString("myCard", cardJson).apply()

                // The refresh runs after the new list has been put into preferences.
                fragment.refreshCardData()

            }
        }

    }
}

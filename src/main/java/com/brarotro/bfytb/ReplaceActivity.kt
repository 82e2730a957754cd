/*
 * Lets the user pick one of four replace types, shown as four tappable rows, and stores the pick
 * in shared preferences under "replace_type". initData reads the stored value to highlight the
 * current row. Each tap records its type in replaceType and re-highlights the rows. Save either
 * writes the pick and closes, or, when the ad key is on, opens the video popup instead.
 * showAdOnStart is set in initData and cleared by onStart, so the interstitial shows once until
 * initData runs again.
 */
package com.brarotro.bfytb

import android.view.View
import androidx.core.content.edit
import com.dream.baselib.base.BaseActivity
import com.brarotro.bfytb.databinding.ActivityReplaceBinding
import app.popup.MessageActionPopup
import click.setOnClick

class ReplaceActivity : BaseActivity<ActivityReplaceBinding>() {

    /**
     * Built in initData; the save handler calls it, so initData must run before Save is tapped.
     */
    lateinit var lookVideoPopup: MessageActionPopup
    var showAdOnStart = false



    override fun initView() {
    }

    override fun initData() {
        showAdOnStart = true
        // A missing key gives "1"; a stored value outside "1" to "4" matches no branch, so no row
        // starts highlighted.
        val type = AppUtils.sharedPreferences.getString("replace_type", "1") ?: "1"

        when (type) {
            "1" -> {
                showTypeOne()
            }

            "2" -> {
               showTypeTwo()
            }

            "3" -> {
                showTypeThree()
            }

            "4" -> {
                showTypeFour()
            }
        }
        // Created after the rows are drawn and shared by every Save tap instead of one popup per
        // click.
        lookVideoPopup = MessageActionPopup(this)


    }


    override val contentView: View
        get() = binding.main

    override fun initToolbar() {
    }

    override fun initAdapter() {
    }

    /**
     * Only taps set this; it starts empty, so saving without a tap writes nothing and keeps the
     * stored type.
     */
    var replaceType = ""

    override fun bindClickListeners() {
        binding.typeOne.setOnClick {
            replaceType = "1"
            showTypeOne()

        }

        binding.typeTwo.setOnClick {
            replaceType = "2"
            showTypeTwo()

        }

        binding.typeThree.setOnClick {
            replaceType = "3"
            showTypeThree()
        }

        binding.typeFour.setOnClick {
            replaceType = "4"
            showTypeFour()
        }

        binding.bntBack.setOnClick {
            goBack()
        }


        binding.bntSave.setOnClick {

            // When the reward key is on, saving waits for the video popup's callback
            if(com.dream.common.adn.AdManager.queryKeyState("motivational_car_type")){
                // In this branch nothing is saved and the activity stays open; any further work
                // happens through the callback below.
                lookVideoPopup.showPopup(binding.bntSave)

                // Set after showPopup, and each Save tap replaces the previous callback.
                lookVideoPopup.callback = {
                    app.dispatch.TargetAction(this, 8)()

                }

            }else{
                // Written before finish so the choice is stored when the screen closes.
                saveReplaceType()
                finish()

            }


        }
    }

    /**
     * Each branch writes the same string it matched, so "3" stores "3"; an empty or unknown
     * replaceType writes nothing.
     */
    fun saveReplaceType() {
        when(replaceType){
            "1" ->{
                AppUtils.sharedPreferences.edit {
                    putString("replace_type", "1")
                }
            }
            "2" ->{
                AppUtils.sharedPreferences.edit {
                    putString("replace_type", "2")
                }
            }
            "3" ->{
                AppUtils.sharedPreferences.edit {
                    putString("replace_type", "3")
                }
            }
            "4" ->{
                AppUtils.sharedPreferences.edit {
                    putString("replace_type", "4")
                }
            }
        }
    }

    /**
     * Each show method highlights its own row and check marker and clears the other three, so one
     * row looks selected after any call.
     */
    fun showTypeFour() {
        binding.typeFour.setBackgroundResource(R.drawable.item_select_bg)
        binding.xuanFour.visibility = View.VISIBLE
        binding.typeTwo.background = null
        binding.xuanTwo.visibility = View.GONE
        binding.typeThree.background = null
        binding.xuanThree.visibility = View.GONE
        binding.typeOne.background = null
        binding.xuanOne.visibility = View.GONE
    }

    fun showTypeOne() {
        binding.typeOne.setBackgroundResource(R.drawable.item_select_bg)
        binding.xuanOne.visibility = View.VISIBLE
        binding.typeTwo.background = null
        binding.xuanTwo.visibility = View.GONE
        binding.typeThree.background = null
        binding.xuanThree.visibility = View.GONE
        binding.typeFour.background = null
        binding.xuanFour.visibility = View.GONE
    }

    fun showTypeThree() {
        binding.typeThree.setBackgroundResource(R.drawable.item_select_bg)
        binding.xuanThree.visibility = View.VISIBLE
        binding.typeTwo.background = null
        binding.xuanTwo.visibility = View.GONE
        binding.typeOne.background = null
        binding.xuanOne.visibility = View.GONE
        binding.typeFour.background = null
        binding.xuanFour.visibility = View.GONE
    }

    fun showTypeTwo() {
        binding.typeTwo.setBackgroundResource(R.drawable.item_select_bg)
        binding.xuanTwo.visibility = View.VISIBLE

        binding.typeOne.background = null
        binding.xuanOne.visibility = View.GONE
        binding.typeThree.background = null
        binding.xuanThree.visibility = View.GONE
        binding.typeFour.background = null
        binding.xuanFour.visibility = View.GONE

    }

    private fun goBack() {
        finish()
    }


    override fun onStart() {
        super.onStart()

        // True only between initData and the first onStart that follows it.
        if (showAdOnStart) {
            com.dream.common.adn.AdManager.showHalfScreenAd("interstitial_car_type",this@ReplaceActivity,null)


            // Cleared right after the request, so a later onStart, such as one after returning
            // from another screen, shows no ad.
            showAdOnStart = false
        }
    }
}

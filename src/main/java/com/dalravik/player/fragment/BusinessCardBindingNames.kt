/*
 * Gives the numbered view fields of the business card binding readable aliases as getter-only
 * extension properties. Each alias holds no state and reads the binding field on every access, so
 * it always points at the current binding's view. They are internal, so only this module can use
 * them.
 */
package com.dalravik.player.fragment

import com.brarotro.bfytb.databinding.FragmentBusinessCardBinding

// The names BusinessCardFragment and BusinessCardClickListener give the views of FragmentBusinessCardBinding.
internal val FragmentBusinessCardBinding.phoneList get() = recyclerView4
/**
 * If a layout id changes, the generated field name changes with it, and the right-hand side here
 * is the only place the card code needs editing.
 */
internal val FragmentBusinessCardBinding.emailList get() = recyclerView3
internal val FragmentBusinessCardBinding.companyList get() = recyclerView2
internal val FragmentBusinessCardBinding.allCardList get() = recyclerView
/**
 * The tap targets sit on views of several kinds (image views, linear layouts, chat, cancel, bazi);
 * each alias keeps the binding field's own type.
 */
internal val FragmentBusinessCardBinding.bntPic get() = imageView3
internal val FragmentBusinessCardBinding.bntSearch get() = linearLayout2
internal val FragmentBusinessCardBinding.bntPhoneAdd get() = imageView2
internal val FragmentBusinessCardBinding.bntEmailAdd get() = chat
internal val FragmentBusinessCardBinding.bntCompanyAdd get() = cancel
internal val FragmentBusinessCardBinding.bntReplace get() = linearLayout
internal val FragmentBusinessCardBinding.bntSwitch get() = linearLayout3
internal val FragmentBusinessCardBinding.bntLingqu get() = imageView
internal val FragmentBusinessCardBinding.bntAdd get() = bazi
internal val FragmentBusinessCardBinding.bntShare get() = imageView4
internal val FragmentBusinessCardBinding.topLayout get() = sv
internal val FragmentBusinessCardBinding.myCardLayout get() = linearLayout8
internal val FragmentBusinessCardBinding.nameText1 get() = textView9
internal val FragmentBusinessCardBinding.nameText2 get() = textView10
internal val FragmentBusinessCardBinding.nameText3 get() = textView11
internal val FragmentBusinessCardBinding.nameText4 get() = textView12
internal val FragmentBusinessCardBinding.companyText1 get() = textView
internal val FragmentBusinessCardBinding.companyText2 get() = textView2
internal val FragmentBusinessCardBinding.companyText3 get() = textView3
internal val FragmentBusinessCardBinding.companyText4 get() = textView4
internal val FragmentBusinessCardBinding.positionText1 get() = textView17
internal val FragmentBusinessCardBinding.positionText2 get() = textView18
internal val FragmentBusinessCardBinding.positionText3 get() = textView19
internal val FragmentBusinessCardBinding.positionText4 get() = textView20
internal val FragmentBusinessCardBinding.phoneText1 get() = textView13
/**
 * Declaration order carries no meaning: phoneText4 sits between 1 and 2 here but maps to
 * textView16, which follows phoneText3's textView15.
 */
internal val FragmentBusinessCardBinding.phoneText4 get() = textView16
internal val FragmentBusinessCardBinding.phoneText2 get() = textView14
internal val FragmentBusinessCardBinding.phoneText3 get() = textView15
internal val FragmentBusinessCardBinding.emailText1 get() = textView5
internal val FragmentBusinessCardBinding.emailText2 get() = textView6
internal val FragmentBusinessCardBinding.emailText3 get() = textView7
internal val FragmentBusinessCardBinding.emailText4 get() = textView8
/**
 * Only three logo images are named, against four of each text field.
 */
internal val FragmentBusinessCardBinding.logoImage1 get() = imageView6
internal val FragmentBusinessCardBinding.logoImage2 get() = imageView7
internal val FragmentBusinessCardBinding.logoImage3 get() = imageView8
internal val FragmentBusinessCardBinding.bntBian get() = bazinfoLayout
internal val FragmentBusinessCardBinding.icZanwu get() = imageView5
internal val FragmentBusinessCardBinding.cardLayout get() = linearLayout4
/**
 * cardLayoutFour, cardLayoutThree and cardLayoutTwo map to linearLayout5, 6 and 7, counting down
 * as the field numbers count up, while cardLayout is linearLayout4.
 */
internal val FragmentBusinessCardBinding.cardLayoutFour get() = linearLayout5
internal val FragmentBusinessCardBinding.cardLayoutThree get() = linearLayout6
internal val FragmentBusinessCardBinding.cardLayoutTwo get() = linearLayout7
/**
 * Only this alias reads the editTitle field.
 */
internal val FragmentBusinessCardBinding.nameInput get() = editTitle

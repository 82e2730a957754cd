package com.dalravik.player.fragment

import com.brarotro.bfytb.databinding.FragmentBusinessCardBinding

// The names BusinessCardFragment and BusinessCardClickListener give the views of FragmentBusinessCardBinding.
internal val FragmentBusinessCardBinding.galleryList get() = recyclerView4
internal val FragmentBusinessCardBinding.emailList get() = recyclerView3
internal val FragmentBusinessCardBinding.photoList get() = recyclerView2
internal val FragmentBusinessCardBinding.tagList get() = recyclerView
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
internal val FragmentBusinessCardBinding.cardNameText get() = textView9
internal val FragmentBusinessCardBinding.remarkText get() = textView10
internal val FragmentBusinessCardBinding.cardSubtitleText get() = textView11
internal val FragmentBusinessCardBinding.wechatText get() = textView12
internal val FragmentBusinessCardBinding.jobText get() = textView
internal val FragmentBusinessCardBinding.mobileText get() = textView2
internal val FragmentBusinessCardBinding.phoneText get() = textView3
internal val FragmentBusinessCardBinding.nameText get() = textView4
internal val FragmentBusinessCardBinding.signText get() = textView17
internal val FragmentBusinessCardBinding.pageText get() = textView18
internal val FragmentBusinessCardBinding.tipText2 get() = textView19
internal val FragmentBusinessCardBinding.tipText get() = textView20
internal val FragmentBusinessCardBinding.phoneText1 get() = textView13
internal val FragmentBusinessCardBinding.phoneText4 get() = textView16
internal val FragmentBusinessCardBinding.phoneText2 get() = textView14
internal val FragmentBusinessCardBinding.phoneText3 get() = textView15
internal val FragmentBusinessCardBinding.emailText get() = textView5
internal val FragmentBusinessCardBinding.faxText get() = textView6
internal val FragmentBusinessCardBinding.addressText get() = textView7
internal val FragmentBusinessCardBinding.websiteText get() = textView8
internal val FragmentBusinessCardBinding.closeImage get() = imageView6
internal val FragmentBusinessCardBinding.moreImage get() = imageView7
internal val FragmentBusinessCardBinding.favoriteImage get() = imageView8
internal val FragmentBusinessCardBinding.bntBian get() = bazinfoLayout
internal val FragmentBusinessCardBinding.icZanwu get() = imageView5
internal val FragmentBusinessCardBinding.cardLayout get() = linearLayout4
internal val FragmentBusinessCardBinding.cardLayoutFour get() = linearLayout5
internal val FragmentBusinessCardBinding.cardLayoutThree get() = linearLayout6
internal val FragmentBusinessCardBinding.cardLayoutTwo get() = linearLayout7
internal val FragmentBusinessCardBinding.nameInput get() = editTitle

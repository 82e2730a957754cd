package com.dream.common.adn

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import callback.SplashLoadCallback

/** One ad SDK behind [AdManager]; each show returns false when the SDK made no request. */
interface AdProvider {
    fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit)
    fun preInit(context: Context)
    fun showBannerAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean
    fun showFullScreenAd(key: String, act: Activity, adCallback: SplashLoadCallback?): Boolean
    fun showHalfScreenAd(key: String, act: Activity, callback: HalfScreenCallback?): Boolean
    fun showInforStreamAd(key: String, act: Activity, container: ViewGroup?, callback: ((Boolean) -> Unit)?): Boolean
    fun showMotivationalVideoAd(key: String, act: Activity, callback: AdCallbackHolder?): Boolean
}

/*
 * Picks an ad SDK implementation at runtime, starts it, and decides per placement key whether an
 * ad may be shown before handing the call to `AdvertisingSdk.Advertising.advertising`. `awaitInit`
 * waits for placements, fetches the server config into `adConfig`, then runs `init`. `init`
 * restores a persisted risk flag, listens for live updates to it, and starts the SDK. Every show
 * method first passes through `queryKeyState`, which combines the config switches, per-key display
 * counts, the risk flag, the code toggle and `adInit`. The risk flag is stored in MMKV together
 * with the time it was set, so a flag raised today survives restarts until the day changes.
 */
package com.dream.common.adn

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.Keep
import com.dream.baselib.utils.LogLevel
import com.dream.baselib.utils.LogUtils
import com.dream.baselib.utils.SpUtils
import com.dream.baselib.utils.AdInitCallback
import config.AppConfig.DebugConfig.isDebug
import config.AppConfig
import com.dream.common.api.model.AdConfigResponse
import com.dream.common.api.model.AdOpVo
import com.dream.common.manager.ApiManager
import com.dream.common.manager.ManagerContext
import callback.SplashLoadCallback
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import common.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

@Keep
object AdManager : AdProvider {

    val TAG = AdManager::class.java.simpleName

    // SP存储的key
    private const val SP_KEY_RISK_FLAG_TIMESTAMP = "risk_flag_timestamp"
    private const val SP_KEY_RISK_FLAG_VALUE = "risk_flag_value"

    /**
     * Stays null until `loadAdConfig` succeeds. While it is null, `queryKeyState` returns false
     * and `isReviewMode` returns true.
     */
    var adConfig: AdConfigResponse? = null
    /**
     * `queryKeyState` refuses every key while this is false.
     */
    var adInit: Boolean = false

    // 是否是风控模式
    var riskFlag: Boolean = false
        /**
         * Only `updateRiskFlag` and `restoreRiskFlagState` change this. `updateRiskFlag(false)`
         * does nothing, so once the flag is true it is cleared only when a restore finds a stamp
         * from another day.
         */
        private set

    // 用于控制是否开启广告
    private var adsEnabled: Boolean = true

    /**
     * Waits for the ad placements, loads the ad switches, then starts the SDK; resumes with the
     * SDK's result, which [adInit] keeps.
     */
    suspend fun awaitInit(context: Context, isDebug: Boolean): Boolean {
        // The steps run in order: placements, then config, then SDK start. A failed config fetch
        // does not stop the SDK start.
        AdController.awaitAdLocation()
        loadAdConfig()
        // The coroutine resumes only when the SDK invokes the callback. If no advertiser was
        // loaded, `init` never calls it, and the coroutine stays suspended until cancelled.
        return suspendCancellableCoroutine { cont ->
            init(context, isDebug, AdInitCallback(cont))
        }
    }

    /** The ad switches from the server into [adConfig]; on failure the old config stays. */
    suspend fun loadAdConfig() {
        // `safeApiCall` turns the request into an `ApiResult` rather than throwing to the caller.
        val result = safeApiCall(false) { ApiManager.apiService.getAdConfig() }
        if (result is ApiResult.Success) adConfig = result.data
        else LogUtils.instance.log(LogLevel.DEBUG, TAG, "loadAdConfig: ${(result as? ApiResult.Error)?.message}")
    }


    /**
     * Probes the two implementation class names in order. When both exist, the second assignment
     * overwrites the first, so the later class is used.
     */
    fun createAdvertiser(
        type: AdvertisingSdk.Vendor = AdvertisingSdk.Vendor.VENDOR_GRO
    ) {
        AdvertisingSdk.Advertising.instance()
        if (CommonUtils.classExists("ad.listener.GromoreAdnManager")) {
            AdvertisingSdk.Advertising.advertising =
                AdvertisingSdk.Advertising.loadAdvertising("ad.listener.GromoreAdnManager")
        }
        if (CommonUtils.classExists("p000O000oO000o.a0O000oO0.c0O00oO0.TakuadAdnManager")) {
            AdvertisingSdk.Advertising.advertising =
                AdvertisingSdk.Advertising.loadAdvertising("p000O000oO000o.a0O000oO0.c0O00oO0.TakuadAdnManager")
        }
        // Neither class could be loaded, so every show call would have nothing to delegate to.
        // Startup is stopped here instead.
        if (AdvertisingSdk.Advertising.advertising == null) {
            throw Exception("必须接入一款ad sdk,请联系jordan")
        }
    }

    /**
     * LiveEventBus进行 riskFalg 的监听, app启动之后，riskflag被修改，会触发执行
     */
    private fun registerRiskFlagEventBus() {
        // `observeForever` has no lifecycle owner, so this observer stays registered for the life
        // of the process.
        LiveEventBus
            .get<Boolean>("risk_event")
            .observeForever {
                val newRiskFlag = it
                if (isDebug) {
                    Logger.t(TAG).d("LiveEventBus收到riskFlag更新: $newRiskFlag")
                }
                // Every posted value goes to `updateRiskFlag`, where a false value is ignored.
                updateRiskFlag(newRiskFlag!!)
            }
    }

    /**
     * 判断是否可以设置新的时间戳
     */
    private fun canSetNewTimestamp(): Boolean {
        // Reads 0 as the default when no stamp exists. Only a stamp from today that is still
        // before the cutoff returns false. For example, a stamp set this morning blocks a new one,
        // while a stamp from yesterday allows it.
        val savedTimestamp = SpUtils.mmkv!!.decodeLong(SP_KEY_RISK_FLAG_TIMESTAMP, 0)

        if (savedTimestamp == 0L) {
            if (isDebug) {
                Logger.t(TAG).d("从未设置过时间戳，允许设置新时间戳")
            }
            return true
        }

        val isSameDay = SpUtils.isSameDay(savedTimestamp, System.currentTimeMillis())

        if (!isSameDay) {
            if (isDebug) {
                Logger.t(TAG).d("不在同一天，允许设置新时间戳")
            }
            return true
        }

        val isBeforeCutoff = SpUtils.isBeforeCutoff(savedTimestamp)

        if (isBeforeCutoff) {
            if (isDebug) {
                Logger.t(TAG).d("同一天23时59分59秒之前，不允许设置新时间戳")
            }
            return false
        } else {
            if (isDebug) {
                Logger.t(TAG).d("同一天23时59分59秒之后，允许设置新时间戳")
            }
            return true
        }
    }

    /**
     * 恢复riskFlag状态
     */
    private fun restoreRiskFlagState() {
        // Recomputes `riskFlag` from the stored stamp and value at startup. A true flag stored
        // yesterday has both keys removed and resets to false. A true flag stored today stays
        // true.
        val savedTimestamp = SpUtils.mmkv!!.decodeLong(SP_KEY_RISK_FLAG_TIMESTAMP, 0)
        val savedRiskFlag = SpUtils.mmkv!!.decodeBool(SP_KEY_RISK_FLAG_VALUE, false)

        // The else branch covers a missing stamp or a stored false, and copies the stored value
        // as-is.
        if (savedTimestamp > 0 && savedRiskFlag) {
            // 有存储的时间戳为true，需要判断是否过期
            val isSameDay = SpUtils.isSameDay(savedTimestamp, System.currentTimeMillis())

            if (!isSameDay) {
                // 不是同一天，重置riskFlag状态
                if (isDebug) {
                    Logger.t(TAG).d("不在同一天，重置riskFlag状态")
                }
                SpUtils.mmkv?.removeValueForKey(SP_KEY_RISK_FLAG_TIMESTAMP)
                SpUtils.mmkv?.removeValueForKey(SP_KEY_RISK_FLAG_VALUE)
                riskFlag = false
            } else {
                // 同一天，检查是否是同一天23时59分59秒之后
                val isBeforeCutoff = SpUtils.isBeforeCutoff(savedTimestamp)

                // Both inner branches end with `riskFlag` true, because the outer test already
                // requires the stored value to be true.
                if (isBeforeCutoff) {
                    // 同一天23时59分59秒之前，强制设置为true
                    riskFlag = true
                    if (isDebug) {
                        Logger.t(TAG).d("同一天23时59分59秒之前，riskFlag强制设置为true")
                    }
                } else {
                    // 同一天23时59分59秒之后，使用存储的值
                    riskFlag = savedRiskFlag
                    if (isDebug) {
                        Logger.t(TAG).d("同一天23时59分59秒之后，riskFlag使用存储值: $savedRiskFlag")
                    }
                }
            }
        } else {
            // 使用存储的值
            riskFlag = savedRiskFlag
            if (isDebug) {
                Logger.t(TAG).d("使用存储的riskFlag值: $savedRiskFlag")
            }
        }
    }

    /**
     * 更新riskFlag状态并保存到SP
     */
    fun updateRiskFlag(newFlag: Boolean) {
        // A false value leaves the stored state and `riskFlag` untouched. A true value is written
        // only when `canSetNewTimestamp` allows it, so a repeat signal on the same day does not
        // move the original stamp.
        if (newFlag) {
            // 只有在允许设置新时间戳时才记录时间戳
            if (canSetNewTimestamp()) {
                val currentTimestamp = System.currentTimeMillis()
                // The stamp and the value are written as a pair, because `restoreRiskFlagState`
                // needs both to decide the flag.
                SpUtils.put(SP_KEY_RISK_FLAG_TIMESTAMP, currentTimestamp)
                SpUtils.put(SP_KEY_RISK_FLAG_VALUE, true)
                riskFlag = true
                if (isDebug) {
                    Logger.t(TAG).d("riskFlag设置为true，记录新时间: ${SpUtils.formatTime(currentTimestamp)}")
                }
            } else {
                if (isDebug) {
                    Logger.t(TAG).d("当前时间不允许设置新的时间戳，保持原有状态")
                }
            }
        }
    }


    /**
     * The flag is restored before the listener is registered, so a live event arriving afterwards
     * overrides the restored state rather than being overwritten by it.
     */
    override fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit) {
        // 1. 恢复riskFlag状态
        restoreRiskFlagState()

        // 2. 监听LIVEDATA事件riskFlag的开关
        registerRiskFlagEventBus()

        // 3. 初始化
        AdvertisingSdk.Advertising.instance()
        // With no advertiser loaded, the safe call skips the SDK and the callback is never
        // invoked.
        AdvertisingSdk.Advertising.advertising?.init(context, isDebug, callback)
    }

    override fun preInit(context: Context) {
        AdvertisingSdk.Advertising.instance()
        AdvertisingSdk.Advertising.advertising?.preInit(context)
    }

    val isReviewMode: Boolean
        get() {
            // Treats a missing config as review mode.
            return adConfig?.status ?: true
        }

    /**
     * 查询拓展信息
     */
    fun queryExtInfo(key: String): String {
        // 如果adConfig为空，返回空字符串
        var value = ""
        // Returns an empty string when the config is null, the list is empty, no entry matches, or
        // the matching `opValue` is null. The first entry whose `opKey` matches wins.
        adConfig?.let {
            if (it.adInfoVos.isNotEmpty()) {
                it.adInfoVos.find { it.opKey == key }
                    ?.let {
                        value = it.opValue ?: ""
                    }
            } else {
                if (isDebug) {
                    Logger
                        .t(TAG)
                        .e("queryExtInfo: $key 额外信息列表无数据,请检查配置 ")
                }
            }
        }


        if (isDebug) {
            Logger
                .t(TAG)
                .d("queryExtInfo: key=$key value=$value ")
        }

        return value

    }

    /**
     * 判断是不是该展示一个广告
     * 1. 从KEY从广告配置列表中得到开关状态以及开关次数显示值
     * 1. 从KEY从次数表中得到当前的展示次数
     * 3. 如果riskFlag为true则不显示
     * 4. 如果adsEnabled为false不显示
     * 5. 如果adInit为true才显示
     * 6. 如果从开关中得到的展示次数值大于则显示广告
     */
    fun queryKeyState(key: String): Boolean {

        LogUtils.instance.log(LogLevel.DEBUG, TAG, "queryKeyState $key")

        // 1. 从KEY从广告配置列表中得到开关状态以及开关次数显示值
        val switchState = if (adConfig != null) {
            // The switch is on only when the first entry whose `op` equals the key has `opStatus`
            // "1". A missing entry gives false.
            adConfig?.adOpVos.let { list: List<AdOpVo>? ->
                val target = list?.firstOrNull { it.op == key }
                target.let {
                    Log.e("AdController", "queryKeyState: $key : ${target?.opStatus == "1"} ")
                    return@let target?.opStatus == "1"
                }
            }
        } else {
            Log.e(TAG, "queryKeyState: 未获取到列表,请检查配置 ")
            false
        }

        // An `opValue` of 0 means no display cap. Otherwise the count from `AdController.adCounts`
        // (0 if absent) must stay below it. For example, with `opValue` 3, a count of 2 allows the
        // ad and a count of 3 blocks it. A missing entry gives false.
        val showAd: Boolean = adConfig?.adOpVos.let {
            it?.firstOrNull { it.op == key }.let {
                it?.let { ctrlItem: AdOpVo ->
                    return@let if (ctrlItem.opValue != 0) {
                        val showCount = AdController.adCounts[key] ?: 0
                        AppConfig.DebugConfig.debug("AdController", "isShowAd: $ctrlItem 当前次数$showCount")
                        return@let showCount < ctrlItem.opValue
                    } else {
                        true
                    }
                } ?: false
            }
        }

        AppConfig.DebugConfig.debugError(
            TAG,
            "queryKeyState: $key : $switchState" +
                    "  如果riskFlag为true则不显示riskFlag:$riskFlag" +
                    "  开发控制开关adsEnabled为false不显示adsEnabled:$adsEnabled" +
                    "  初始化adInit为true才显示adInit:$adInit" +
                    " 次数控制showAd为true显示广告 showAd:$showAd"
        )

        // All five conditions must hold. Any single false value hides the ad.
        val result = switchState && !riskFlag && adsEnabled && adInit && showAd

        return result
    }

    /**
     * 用于代码控制广告屏蔽和开启
     */
    fun toggleAds(globalAd: Boolean) {
        // Affects only `queryKeyState`. It is not persisted.
        adsEnabled = globalAd
    }

    override fun showBannerAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // The return value reflects only the gate. The SDK call's outcome goes only to `callback`.
        var showAd = queryKeyState(key)
        if (showAd) {
            AdvertisingSdk.Advertising.instance()
            AdvertisingSdk.Advertising.advertising?.showBannerAd(key, act, container, callback)
        }
        return showAd
    }

    override fun showFullScreenAd(key: String, act: Activity, adListener: SplashLoadCallback?): Boolean {
        var showAd = queryKeyState(key)

        // When `uninstallRetain` is set, the gate result comes from the
        // "show_splash_ad_from_uninstall" key instead, but the SDK is still called with the
        // original key.
        if (ManagerContext.uninstallRetain) {
            showAd = queryKeyState("show_splash_ad_from_uninstall")
        }

        if (showAd) {
            AdvertisingSdk.Advertising.instance()
            // Here the SDK's own result replaces the gate's. A missing advertiser yields false.
            showAd = AdvertisingSdk.Advertising.advertising
                ?.showFullScreenAd(key, act, adListener) == true
        }
        return showAd

    }

    override fun showHalfScreenAd(key: String, act: Activity, adListener: HalfScreenCallback?): Boolean {
        var showAd = queryKeyState(key)
        if (showAd) {
            AdvertisingSdk.Advertising.instance()
            showAd = AdvertisingSdk.Advertising.advertising?.showHalfScreenAd(key, act, adListener) == true
        }
        // `onNotShown` fires whether the gate refused, the advertiser is missing, or the SDK
        // returned false.
        if (!showAd) {
            adListener?.onNotShown()
        }
        return showAd
    }

    override fun showInforStreamAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // As with banners, true means the gate passed, not that the SDK displayed anything.
        val showAd = queryKeyState(key)
        if (showAd) {
            AdvertisingSdk.Advertising.instance()
            AdvertisingSdk.Advertising.advertising?.showInforStreamAd(key, act, container, callback)
        }
        return showAd
    }

    override fun showMotivationalVideoAd(key: String, act: Activity, listener: AdCallbackHolder?): Boolean {
        var showAd = queryKeyState(key)
        if (showAd) {
            AdvertisingSdk.Advertising.instance()
            showAd = AdvertisingSdk.Advertising.advertising?.showMotivationalVideoAd(key, act, listener) == true
        }
        // The listener learns of a refusal here, because the SDK is not called at all when the
        // gate fails.
        if (!showAd) {
            listener?.onNotShown()
        }
        return showAd
    }
}

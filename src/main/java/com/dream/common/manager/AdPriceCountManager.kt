/*
 * Adds each ad display price, divided by 1000, to a stored running total and sends one AD_LTV
 * behavior event once that total reaches a target. recordAdPrice starts a coroutine on AppHolder.
 * recordPrice then does the read, add and write under a Mutex, so concurrent updates to the total
 * cannot interleave. The in-memory isCommitAdLtv flag and the stored IS_COMMIT_AD_LTV key end the
 * reporting after one successful send.
 */
package com.dream.common.manager

import config.AppConfig
import com.brarotro.bfytb.AppHelper
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdConfig.AdType
import kotlinx.coroutines.launch
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.orhanobut.logger.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 广告价格累计管理器
 * 用于记录广告展示的价格，除以1000后累加到SpUtils中
 */
object AdPriceCountManager{
    private val mutex = Mutex()
    private var isCommitAdLtv = false
    private var ltvTarget:Int? = null
    
    /**
     * 记录广告展示价格
     * @param adType 广告类型
     * @param price 广告价格 (未除以1000的原始价格)
     */
    fun recordAdPrice(adType: AdType, price: Double) {
        AppHolder.launch {
            recordPrice(adType, price)
        }
    }
    
    private suspend fun recordPrice(adType: AdType, price: Double) {
        // Quick exit checked outside the lock; the flag is reloaded from storage inside the lock,
        // so later calls stop here once a report is stored.
        if(isCommitAdLtv) return
        mutex.withLock {
            try {
                isCommitAdLtv = SpUtils.mmkv!!.decodeBool("IS_COMMIT_AD_LTV", false)
                // 累加总价格
                val total = SpUtils.mmkv!!.decodeDouble("ad_price_count_total",0.0)
                // Example: a raw price of 2500 adds 2.5, so a stored total of 10.0 becomes 12.5.
                val totalPrice = total + price/1000
                SpUtils.mmkv!!.encode("ad_price_count_total", totalPrice)
                
                val log = "广告价格累计记录: ${adType.type} = $price, 总价格 = $totalPrice   目标${ltvTarget ?: 0.0}"
                if (AppConfig.DebugConfig.isDebug) {
                    Logger.t("AdPriceCountManager").d(log)
                }
                // Launched separately and not awaited, so this check runs outside the held mutex.
                AppHolder.launch {
                    AdPriceTotalCountManager.checkTotalPriceLtv()
                }
                // 达到LTV目标后只上报一次
                if(!isCommitAdLtv){
                    if(ltvTarget == null){
                        // The target is cached once found; while no AD_LTV track exists it stays
                        // null and is looked up again on each call.
                        ltvTarget = AppHelper.getBehaviorResponse()?.tracks?.find { it.mapType == "AD_LTV" }?.opValue
                    }
                    if(ltvTarget == null || ltvTarget == 0) return@withLock
                    // Example: with target 20, a total of 19.9 returns early, while 20.0 goes on
                    // to report.
                    if (totalPrice >= ltvTarget!!) {
                        val log = "广告价格累计达到LTV目标:${totalPrice}"
                        if (AppConfig.DebugConfig.isDebug) {
                            Logger.t("AdPriceCountManager").d(log)
                        }
                    }else{
                        return@withLock
                    }
                    try {
                        val behaviorRequest = BehaviorRequest().obtain(event = "AD_LTV", value = ltvTarget)
                        val response = ReportManager.shared.sendBehavior(behaviorRequest)
                        // Only a non-null response marks the report done; a null response or an
                        // exception leaves the flag false, so the next price retries.
                        if (response != null) {
                            isCommitAdLtv = true
                            SpUtils.mmkv!!.encode("IS_COMMIT_AD_LTV",isCommitAdLtv)
                        }
                    }catch (e: Exception) {
                        val log = "网络请求失败: ${e.message}"
                        if (AppConfig.DebugConfig.isDebug) {
                            Logger.t("AdPriceCountManager").e(log)
                        }
                    }
                }
            } catch (e: Exception) {
                val log = "记录广告价格累计失败: ${e.message ?: "未知错误"}"
                if (AppConfig.DebugConfig.isDebug) {
                    Logger.t("AdPriceCountManager").e(e,log)
                }
            }
        }
    }
}

/*
 * Adds the stored ad and payment totals, saves the sum, and reports a TOTAL_LTV behavior once that
 * sum reaches a target read from the behavior response. The committed flag is kept both in memory
 * and in storage, and the mutex makes concurrent callers run the check one at a time.
 */
package com.dream.common.manager

import com.brarotro.bfytb.AppHelper
import com.dream.baselib.utils.SpUtils
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.orhanobut.logger.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import config.DebugConfig

object AdPriceTotalCountManager {

    private const val TAG = "AdPriceTotalCountManager"

    @JvmField
    val mutex = Mutex()
    @JvmField
    var ltvCommitted = false
    @JvmField
    var ltvTarget: Int? = null

     suspend fun checkTotalPriceLtv()  {
        // This fast path skips the lock, so the flag may be stale here; it is read again from
        // storage inside the lock.
        if (ltvCommitted) return
        mutex.withLock {
            try {
                // 检查总价格累计
                ltvCommitted = SpUtils.getBoolean("IS_COMMIT_TOTAL_LTV", false)
                if (!ltvCommitted) {
                    // 从MMKV获取广告价格和支付价格
                    val adPriceTotal =
                        SpUtils.getDouble("ad_price_count_total", 0.0)
                    val payPriceTotal =
                        SpUtils.getDouble("pay_price_count_total", 0.0)
                    
                    // 计算总价格
                    val totalPrice = adPriceTotal + payPriceTotal
                    
                    // 更新总价格
                    SpUtils.put("total_price_count", totalPrice)

                    if (DebugConfig.enabled) {
                        Logger.t(TAG).d("总价格累计检查: 广告价格 = $adPriceTotal, 支付价格 = $payPriceTotal, 总价格 = $totalPrice   目标${ltvTarget ?: 0.0}")
                    }

                    // 检查是否达到LTV目标
                    if (ltvTarget == null) {
                      // The target is cached only when a TOTAL_LTV track is found, so a missing
                      // track is looked up again on the next call.
                      ltvTarget = AppHelper.getBehaviorResponse()?.tracks?.firstOrNull { it.mapType == "TOTAL_LTV" }?.opValue
                    }
                    val target = ltvTarget
                    // A null or zero target means nothing is reported.
                    if (target != null && target != 0) {
                        // With a target of 10, a total of 13.5 reports and 9.9 does not.
                        if (totalPrice >= target) {
                            if (DebugConfig.enabled) {
                                Logger.t(TAG).d("总价格累计达到LTV目标:$totalPrice")
                            }

                            // 上报LTV行为
                            try {
                                // The reported value is the target, not the reached total.
                                val request = BehaviorRequest().obtain(
                                    event = "TOTAL_LTV",
                                    value = ltvTarget
                                )
                                val response = ReportManager.shared.sendBehavior(request)
                                // A null response or an exception leaves the flag false, so a
                                // later call tries again.
                                if (response != null) {
                                    ltvCommitted = true
                                    SpUtils.put("IS_COMMIT_TOTAL_LTV", true)
                                }
                            } catch (e: Exception) {
                                if (DebugConfig.enabled) {
                                    Logger.t(TAG).e("网络请求失败: ${e.message}")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Logger.t(TAG).e(e, "检查总价格累计失败: ${e.message ?: "未知错误"}")
                }
            }
        }
    }
}

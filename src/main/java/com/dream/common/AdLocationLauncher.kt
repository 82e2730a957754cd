/*
 * Runs as a suspend function of a coroutine scope: it launches the policy-link fetch as a child
 * coroutine, then suspends until the result of fetchAdLocation is stored in AdController.
 */
package com.dream.common

import com.dream.common.adn.AdController
import com.dream.common.manager.PolicyManager
import com.dream.common.manager.fetchAdLocation
import com.orhanobut.logger.Logger
import config.DebugConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdLocationLauncher(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 策略链接
        scope.launch {
            PolicyManager.fetchPolicyLinks()
        }

        /**
         *广告位配置
         */
        if (DebugConfig.enabled) {
            Logger.t("NetDataManager").d("adLocation:  ")
        }
        // Runs alongside the policy fetch; a NetworkException here is absorbed by initAdLocation.
        AdController.initAdLocation {
            fetchAdLocation()
        }
    }
}

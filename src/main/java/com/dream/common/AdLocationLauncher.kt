package com.dream.common

import com.dream.common.adn.AdController
import com.dream.common.manager.PolicyManager
import com.dream.common.manager.fetchAdLocation
import com.orhanobut.logger.Logger
import debug.DebugConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdLocationLauncher {

    suspend operator fun CoroutineScope.invoke() {
        // 策略链接
        launch {
            PolicyManager.fetchPolicyLinks()
        }

        /**
         *广告位配置
         */
        if (DebugConfig.isDebug) {
            Logger.t("NetDataManager").d("adLocation:  ")
        }
        // Suspends until fetchAdLocation returns and adLocationData is assigned.
        AdController.initAdLocation {
            fetchAdLocation()
        }
    }
}

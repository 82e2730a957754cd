package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.AdvertisingManager

/**
 * Any null argument throws, and ecpm must parse as a double.
 */
suspend fun reportBannerEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
        val earningsData = EarningsInfoRequest(
            sdkName!!,
            ecpm!!.toDouble(),
            "Banner",
            "",
            slotId!!
        )
        AdvertisingManager.uploadEarnings(earningsData)
    }

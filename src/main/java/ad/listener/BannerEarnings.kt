package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ReportManager

/**
 * Missing values are sent empty, and an ecpm that is missing or not a number as -1.0.
 */
suspend fun reportBannerEarnings(sdkName: String?, ecpm: String?, slotId: String?) {
        val earningsData = EarningsInfoRequest(
            sdkName ?: "",
            ecpm?.toDoubleOrNull() ?: -1.0,
            "Banner",
            "",
            slotId ?: ""
        )
        ReportManager.shared.uploadEarnings(earningsData)
    }

/*
 * Uploads a feed-ad earnings report with no source or slot, for shows that carry no price data.
 */
package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ReportManager

/**
 * Empty names and -1.0 match the half-screen listener's no-data report.
 */
suspend fun reportEmptyInforStreamEarnings(){
   // 无数据时上报空参数，ecpm为-1
    val earningsInfo = EarningsInfoRequest(
            "",
            -1.0,
            type = "InforStream",
            tag = "",
            "",
    )
    // The upload suspends, so this must be called from a coroutine.
    ReportManager.shared.uploadEarnings(earningsInfo)
}

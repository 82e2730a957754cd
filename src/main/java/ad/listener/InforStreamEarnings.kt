/*
 * Turns nullable ad earnings fields into a request and uploads it through the shared report
 * manager.
 */
package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ReportManager

suspend fun reportInforStreamEarnings(sdkName:String?, ecpm: String?, slotId:String?) {
    // Null names or slot IDs become empty strings; a null or non-numeric ecpm such as "abc"
    // becomes -1.0.
    val earningsInfo = EarningsInfoRequest(
            sdkName ?: "",
            ecpm?.toDoubleOrNull() ?: -1.0,
            type = "InforStream",
            tag = "",
            slotId ?: "",
    )
    ReportManager.shared.uploadEarnings(earningsInfo)
}

/*
 * Builds one "Video" earnings report from an ad's platform, eCPM and slot id, then uploads it.
 */
package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.ReportManager

class EarningsReportTask(
    private val sdkName: String?,
    private val ecpm: String?,
    private val slotId: String?,
) {


    suspend fun run()  {
        // A missing eCPM is reported as -1.0
        val request = EarningsInfoRequest(
            adPlatform = sdkName!!,
            amount = if (ecpm != null) ecpm.toDouble() else -1.0,
            type = "Video",
            tag = "",
            adShowId = slotId!!
        )
        ReportManager.shared.uploadEarnings(request )

    }
}

package ad.listener

import com.dream.common.api.model.EarningsInfoRequest
import com.dream.common.manager.EarningsManager

suspend fun reportInforStreamEcpmCoroutine(sdkName:String, ecpm: String, slotId:String) {
    val earningsInfo = EarningsInfoRequest(
            sdkName,
            ecpm.toDouble(),
            adType = "InforStream",
            ip = "",
            slotId,
    )
    EarningsManager.shared.uploadEarnings(earningsInfo)
}

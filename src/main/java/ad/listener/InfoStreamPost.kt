package ad.listener

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dream.common.adn.AdConfig.AdType
import com.dream.common.adn.AdController

/** Requests a feed ad as wide as [container], once it is laid out. */
class InfoStreamPost(
    private val act: Activity,
    private val container: ViewGroup,
    private val callback: ((Boolean) -> Unit)?
) : Runnable {
    override fun run() {
        val adSlot = AdSlot.Builder()
            .setCodeId(AdController.getAdLocationId(AdType.INFOSTREAM, ""))
            .setImageAcceptedSize(container.width, 0)
            .build()
        TTAdSdk.getAdManager().createAdNative(act).loadFeedAd(adSlot, FeedAdLoadListener(act, container, callback))
    }
}

/*
 * Runs the steps that follow privacy consent, in order, inside a coroutine. It sets the consent
 * flag, stores the device id, and initialises the analytics SDK with its key and channel from
 * AppUtils. It then sends the ACTIVATE behaviour report and waits for the ad SDK to start. Each
 * suspend step finishes before the next begins, so onAgree runs on the main thread only after
 * everything above has completed.
 */
package com.dream.common.privacy

import android.annotation.SuppressLint
import android.provider.Settings
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.dream.common.api.model.BehaviorRequest
import com.dream.common.api.model.obtain
import com.dream.common.manager.ReportManager
import com.umeng.commonsdk.UMConfigure
import config.AppConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What runs once the user has agreed to the privacy policy: marks the consent, keeps the device
 * id, reports the activation (whose answer holds the LTV targets), starts the SDKs that wait
 * for consent, then calls [onAgree] on the main thread.
 */
class AgreePrivacyInit(
    private val onAgree: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @SuppressLint("HardwareIds")
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before any SDK starts, so readers of PrivacyState see consent even if a
        // later step throws.
        PrivacyState.isPrivacyAgreed = true
        val app = AppHolder.app
        // A null ANDROID_ID is stored as an empty string.
        SpUtils.put("android_id", Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        UMConfigure.init(
            app,
            AppUtils.getMetaData(app, "UMENG_KEY"),
            AppUtils.getUmengChannel(app),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // The report is awaited before ad initialisation, and a failed report yields null without
        // stopping the sequence.
        ReportManager.shared.sendBehavior(BehaviorRequest().obtain(event = "ACTIVATE"))
        AdManager.awaitInit(app, AppConfig.isDebug)
        // The switch to Dispatchers.Main lets onAgree touch views, whatever thread the earlier
        // steps ran on.
        withContext(Dispatchers.Main) { onAgree() }
    }
}

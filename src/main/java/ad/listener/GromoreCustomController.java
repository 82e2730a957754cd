/*
 * Answers the ad SDK's questions about which device data it may use. Every permission flag it
 * reports is true, and it gives no location provider. It reads the OAID from SpUtils under the key
 * "OAID" and takes the Android ID from the GromoreAdnManager passed in at construction.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import com.dream.baselib.utils.SpUtils;

public final class GromoreCustomController extends TTCustomController {
    public final GromoreAdnManager adnManager;

    public GromoreCustomController(GromoreAdnManager adnManager) {
        this.adnManager = adnManager;
    }

    @Override
    public final boolean isCanUseLocation() {
        return true;
    }

    @Override
    public final LocationProvider getTTLocation() {
        return null;
    }


    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A new config object is built on every call, and nothing is cached here.
        return new GromorePrivacyConfig();
    }

    @Override
    public final boolean alist() {
        return true;
    }

    @Override
    public final String getDevOaid() {
        // The value is whatever string was stored under "OAID". What comes back when nothing was
        // stored depends on SpUtils.
        return SpUtils.getString("OAID");
    }


    @Override
    public final boolean isCanUsePhoneState() {
        return true;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return true;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return true;
    }

    @Override
    public final String getAndroidId() {
        // Delegates to the shared manager, so the result follows that manager's current state.
        return adnManager.getAndroidIdStr();
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return true;
    }
}

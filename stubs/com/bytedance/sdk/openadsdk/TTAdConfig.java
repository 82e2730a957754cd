// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    String appId;
    String appName;
    boolean useMediation;
    boolean debug;
    int themeStatus;
    boolean supportMultiProcess;
    MediationConfig mediationConfig;
    TTCustomController customController;

    private TTAdConfig() {
    }

    public static final class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String appId) { c.appId = appId; return this; }

        public Builder appName(String appName) { c.appName = appName; return this; }

        public Builder useMediation(boolean useMediation) { c.useMediation = useMediation; return this; }

        public Builder debug(boolean debug) { c.debug = debug; return this; }

        public Builder themeStatus(int themeStatus) { c.themeStatus = themeStatus; return this; }

        public Builder supportMultiProcess(boolean support) { c.supportMultiProcess = support; return this; }

        public Builder setMediationConfig(MediationConfig config) { c.mediationConfig = config; return this; }

        public Builder customController(TTCustomController controller) { c.customController = controller; return this; }

        public TTAdConfig build() {
            return c;
        }
    }
}

// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk.mediation.init;

public final class MediationConfig {
    MediationConfigUserInfoForSegment userInfoForSegment;

    private MediationConfig() {
    }

    public static final class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            c.userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() {
            return c;
        }
    }
}

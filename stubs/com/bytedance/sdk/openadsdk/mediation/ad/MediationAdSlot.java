// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    final Map<String, Object> extraObject = new HashMap<>();
    boolean muted;

    private MediationAdSlot() {
    }

    public static final class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) { s.extraObject.put(key, value); return this; }

        public Builder setMuted(boolean muted) { s.muted = muted; return this; }

        public MediationAdSlot build() {
            return s;
        }
    }
}

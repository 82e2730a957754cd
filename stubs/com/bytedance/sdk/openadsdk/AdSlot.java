// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    String codeId;
    int imageWidth;
    int imageHeight;
    int orientation = TTAdConstant.VERTICAL;
    MediationAdSlot mediationAdSlot;

    private AdSlot() {
    }

    public static final class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String codeId) { s.codeId = codeId; return this; }

        /** Sizes in px. */
        public Builder setImageAcceptedSize(int width, int height) { s.imageWidth = width; s.imageHeight = height; return this; }

        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }

        public Builder setMediationAdSlot(MediationAdSlot slot) { s.mediationAdSlot = slot; return this; }

        public AdSlot build() {
            return s;
        }
    }
}

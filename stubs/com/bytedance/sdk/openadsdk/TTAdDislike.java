// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

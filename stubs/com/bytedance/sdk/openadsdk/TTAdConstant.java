// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}

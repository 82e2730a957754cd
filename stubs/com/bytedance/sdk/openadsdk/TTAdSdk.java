// Stand-in for the Pangle/CSJ + GroMore mediation ad SDK (not on Maven Central); it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final int NO_AD = 20001;
    private static final TTAdManager MANAGER = context -> new NoAdNative();
    private static volatile TTAdConfig config;

    private TTAdSdk() {
    }

    /**
     * Only stores the config and ignores the context, unlike the real SDK, which sets itself up
     * here; in this stub start succeeds whenever the stored config has an app id.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports on the main thread: success once init had a config with an app id, else fail. */
    public static void start(Callback callback) {
        TTAdConfig c = config;
        boolean ready = c != null && c.appId != null && !c.appId.isEmpty();
        onMain(() -> {
            if (ready) callback.success();
            else callback.fail(4000, "init with an app id must come before start");
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String noAd(AdSlot slot) {
        return "no ad for code id " + slot.codeId + ": stand-in ad SDK serves no ads";
    }

    /** Every load reports "no ad" through the listener's own error callback, posted to the main thread. */
    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            onMain(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            onMain(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            onMain(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            onMain(() -> listener.onError(NO_AD, noAd(slot)));
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            onMain(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, noAd(slot))));
        }
    }
}

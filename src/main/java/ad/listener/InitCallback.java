/*
 * Passes the ad SDK's init result on to a Kotlin callback. On success it marks the shared manager
 * initialised and then invokes the callback with true. On failure it invokes the callback with
 * false and logs the code and message, leaving the manager's flag unchanged.
 */
package ad.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.functions.Function1;

public final class InitCallback implements TTAdSdk.Callback {
    public final GromoreAdnManager adnManager;
    public final Function1 callback;

    public InitCallback(GromoreAdnManager adnManager, Function1 callback) {
        this.adnManager = adnManager;
        this.callback = callback;
    }

    @Override
    public final void success() {
        // This is set before the callback runs, so code inside the callback already sees the
        // manager as initialised.
        adnManager.setInit(true);
        callback.invoke(Boolean.TRUE);
        Log.d(adnManager.getTAG(), "init success: ");
    }

    @Override
    public final void fail(int code, String msg) {
        callback.invoke(Boolean.FALSE);
        Log.e(adnManager.getTAG(), "init fail:" + code + " " + msg);
    }
}

/*
 * Abstract instance type whose static methods front InstanceRepository. The initialize method
 * fills the repository from the app's loaded configuration, and getInstance then looks up the
 * instance for the repository's current key. Subclasses supply an identifier and a context.
 */
package app.instance;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppConfigLoader;
import app.sort.InstanceRepository;

public abstract class InstanceProvider {

    public static InstanceProvider getInstance() {
        String key = InstanceRepository.currentKey;
        if (key == null) {
            // A null current key selects the instance registered under DEFAULT_INSTANCE.
            return InstanceRepository.findInstance("DEFAULT_INSTANCE");
        } else {
            return InstanceRepository.findInstance(key);
        }
    }

    public abstract String getIdentifier();

    public abstract Context getContext();

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        ArrayList listeners = InstanceRepository.listeners;
        // Locking on the repository class makes the empty check and the init call one step
        // relative to other callers of this method.
        synchronized (InstanceRepository.class) {
            if (InstanceRepository.instances.size() <= 0) {
                HashMap cache = AppConfigLoader.cache;
                Context applicationContext = context.getApplicationContext();
                // Fall back to the given context when it reports no application context;
                // configuration is loaded with the resolved context and its package name.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                InstanceRepository.init(context,
                        AppConfigLoader.load(applicationContext, applicationContext.getPackageName()));
                return;
            }
            // Reached only when instances already exist, so the call just logs a warning.
            Log.w("AGC_Instance", "Repeated invoking initialize");
        }
    }

}

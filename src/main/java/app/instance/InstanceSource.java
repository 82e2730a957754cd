package app.instance;

import android.content.Context;

/**
 * Provides the context, identifier and status of an instance.
 */
public interface InstanceSource {
    String getIdentifier();

    /**
     * Returned statuses compare by number, so a new InstanceStatus(1) equals ONE.
     */
    InstanceStatus getStatus();

    Context getContext();

    String resolveKey(String key);
}

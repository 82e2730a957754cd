/*
 * Holds one static, thread-safe copy-on-write list shared across the app.
 */
package app.sort;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InstanceListHolder extends app.instance.InstanceBootstrap {

    public static final CopyOnWriteArrayList instanceList = new CopyOnWriteArrayList();
}

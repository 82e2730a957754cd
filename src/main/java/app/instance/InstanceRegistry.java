/*
 * Exposes one static raw HashMap named instances, created when the class loads.
 */
package app.instance;

import java.util.HashMap;

public abstract class InstanceRegistry {
    public static final HashMap instances = new HashMap();
}

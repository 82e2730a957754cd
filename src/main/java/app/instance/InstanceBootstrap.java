/*
 * Abstract type whose static initializer reads InstanceListHolder's shared list, which forces that
 * class to load and initialize.
 */
package app.instance;

public abstract class InstanceBootstrap {
    static {
        Object instanceList = app.sort.InstanceListHolder.instanceList;
    }
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil18 extends SingletonBase {
    public static final SingletonUtil18 INSTANCE = new SingletonUtil18();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil17 extends SingletonBase {
    public static final SingletonUtil17 INSTANCE = new SingletonUtil17();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil13 extends SingletonBase {
    public static final SingletonUtil13 INSTANCE = new SingletonUtil13();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil05 extends SingletonBase {
    public static final SingletonUtil05 INSTANCE = new SingletonUtil05();
}

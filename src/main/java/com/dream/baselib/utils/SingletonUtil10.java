/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil10 extends SingletonBase {
    public static final SingletonUtil10 INSTANCE = new SingletonUtil10();
}

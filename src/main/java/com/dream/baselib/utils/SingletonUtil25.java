/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil25 extends SingletonBase {
    public static final SingletonUtil25 INSTANCE = new SingletonUtil25();
}

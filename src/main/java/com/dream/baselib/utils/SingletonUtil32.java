/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil32 extends SingletonBase {
    public static final SingletonUtil32 INSTANCE = new SingletonUtil32();
}

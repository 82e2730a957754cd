/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil24 extends SingletonBase {
    public static final SingletonUtil24 INSTANCE = new SingletonUtil24();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil12 extends SingletonBase {
    public static final SingletonUtil12 INSTANCE = new SingletonUtil12();
}

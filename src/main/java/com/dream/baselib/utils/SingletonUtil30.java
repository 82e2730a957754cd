/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil30 extends SingletonBase {
    public static final SingletonUtil30 INSTANCE = new SingletonUtil30();
}

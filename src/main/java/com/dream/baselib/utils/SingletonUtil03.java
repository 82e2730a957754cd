/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil03 extends SingletonBase {
    public static final SingletonUtil03 INSTANCE = new SingletonUtil03();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil19 extends SingletonBase {
    public static final SingletonUtil19 INSTANCE = new SingletonUtil19();
}

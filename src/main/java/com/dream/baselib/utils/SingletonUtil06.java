/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil06 extends SingletonBase {
    public static final SingletonUtil06 INSTANCE = new SingletonUtil06();
}

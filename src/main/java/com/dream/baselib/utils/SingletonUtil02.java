/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil02 extends SingletonBase {
    public static final SingletonUtil02 INSTANCE = new SingletonUtil02();
}

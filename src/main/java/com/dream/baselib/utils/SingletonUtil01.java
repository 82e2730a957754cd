/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil01 extends SingletonBase {
    public static final SingletonUtil01 INSTANCE = new SingletonUtil01();
}

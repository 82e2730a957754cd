/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil21 extends SingletonBase {
    public static final SingletonUtil21 INSTANCE = new SingletonUtil21();
}

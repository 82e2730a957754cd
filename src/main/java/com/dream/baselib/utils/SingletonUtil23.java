/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil23 extends SingletonBase {
    public static final SingletonUtil23 INSTANCE = new SingletonUtil23();
}

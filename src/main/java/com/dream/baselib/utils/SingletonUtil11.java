/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil11 extends SingletonBase {
    public static final SingletonUtil11 INSTANCE = new SingletonUtil11();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil31 extends SingletonBase {
    public static final SingletonUtil31 INSTANCE = new SingletonUtil31();
}

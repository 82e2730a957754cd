/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil27 extends SingletonBase {
    public static final SingletonUtil27 INSTANCE = new SingletonUtil27();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil07 extends SingletonBase {
    public static final SingletonUtil07 INSTANCE = new SingletonUtil07();
}

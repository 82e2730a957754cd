/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil20 extends SingletonBase {
    public static final SingletonUtil20 INSTANCE = new SingletonUtil20();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil22 extends SingletonBase {
    public static final SingletonUtil22 INSTANCE = new SingletonUtil22();
}

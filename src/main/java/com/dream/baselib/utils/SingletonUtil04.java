/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil04 extends SingletonBase {
    public static final SingletonUtil04 INSTANCE = new SingletonUtil04();
}

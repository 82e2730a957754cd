/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil09 extends SingletonBase {
    public static final SingletonUtil09 INSTANCE = new SingletonUtil09();
}

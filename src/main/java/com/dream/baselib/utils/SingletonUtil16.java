/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil16 extends SingletonBase {
    public static final SingletonUtil16 INSTANCE = new SingletonUtil16();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil15 extends SingletonBase {
    public static final SingletonUtil15 INSTANCE = new SingletonUtil15();
}

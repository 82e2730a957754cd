/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil26 extends SingletonBase {
    public static final SingletonUtil26 INSTANCE = new SingletonUtil26();
}

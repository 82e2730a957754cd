/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil14 extends SingletonBase {
    public static final SingletonUtil14 INSTANCE = new SingletonUtil14();
}

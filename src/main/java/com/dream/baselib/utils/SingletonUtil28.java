/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil28 extends SingletonBase {
    public static final SingletonUtil28 INSTANCE = new SingletonUtil28();
}

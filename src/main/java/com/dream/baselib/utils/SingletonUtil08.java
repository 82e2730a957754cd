/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil08 extends SingletonBase {
    public static final SingletonUtil08 INSTANCE = new SingletonUtil08();
}

/*
 * Holds one eagerly created shared instance of an empty SingletonBase subclass.
 */
package com.dream.baselib.utils;

public final class SingletonUtil29 extends SingletonBase {
    public static final SingletonUtil29 INSTANCE = new SingletonUtil29();
}

/*
 * Empty base type shared by the SingletonUtil classes below.
 */
package com.dream.baselib.utils;

public abstract class SingletonBase {
}

package com.dream.baselib.utils

/** A function over an observed value, as ObserverFunctionAdapter wraps it. */
fun interface ObserverAction : (Any?) -> Any?

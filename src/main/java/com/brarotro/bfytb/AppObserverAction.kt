package com.brarotro.bfytb

/** An app-level function over an observed value, as ObserverFunctionAdapter wraps it. */
fun interface AppObserverAction : (Any?) -> Any?

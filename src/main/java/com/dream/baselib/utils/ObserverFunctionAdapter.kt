/*
 * Adapts one of three callback types into a LiveData Observer and stores it with a kind code fixed
 * by the constructor that was used. Every method switches on kind, casts the stored function to
 * the matching type and delegates to it. onChanged invokes the function with the value,
 * getFunctionDelegate returns the function itself, hashCode returns its hash, and equals compares
 * it with the other adapter's delegate. Equality therefore follows the wrapped function, not the
 * adapter instance.
 */
package com.dream.baselib.utils

import androidx.lifecycle.Observer
import app.dispatch.TargetCallback
import com.brarotro.bfytb.AppObserverAction
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 Observer 的变化转发给所包装的函数，kind 表示该函数的具体类型。
 */
class ObserverFunctionAdapter : Observer<Any?>, FunctionAdapter {
    /**
     * Kind is set only by the constructor: 0 for ObserverAction, 1 for AppObserverAction, and 2 to
     * 7 for TargetCallback, chosen by the extra parameter types. Every method branches on it to
     * pick the cast.
     */
    @JvmField
    val kind: Int

    /**
     * The field is typed as Function1 so that one field can hold all three callback types. The
     * casts in each method assume it matches kind.
     */
    @JvmField
    val function: Function1<*, *>

    constructor(function: TargetCallback) {
        kind = 2
        this.function = function
    }

    // 以下未使用的参数仅用于区分构造函数
    constructor(function: TargetCallback, variant: Byte) {
        kind = 3
        this.function = function
    }

    /**
     * Passing Byte and Boolean gives kind 7. No when branch names 7, so every method reaches it
     * through else.
     */
    constructor(function: TargetCallback, variant: Byte, flag: Boolean) {
        kind = 7
        this.function = function
    }

    constructor(function: TargetCallback, variant: Char) {
        kind = 4
        this.function = function
    }

    constructor(function: TargetCallback, variant: Int) {
        kind = 5
        this.function = function
    }

    constructor(function: TargetCallback, variant: Short) {
        kind = 6
        this.function = function
    }

    constructor(function: ObserverAction) {
        kind = 0
        this.function = function
    }

    constructor(function: AppObserverAction) {
        kind = 1
        this.function = function
    }

    /**
     * The result is true only for another object that is both an Observer and a FunctionAdapter
     * and whose delegate equals the wrapped function. Kind is never compared, so a kind 2 adapter
     * and a kind 5 adapter around the same TargetCallback are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> if (other is Observer<*> && other is FunctionAdapter) (function as ObserverAction) == other.getFunctionDelegate() else false
            1 -> if (other is Observer<*> && other is FunctionAdapter) (function as AppObserverAction) == other.getFunctionDelegate() else false
            2 -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
            3 -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
            4 -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
            5 -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
            6 -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
            else -> if (other is Observer<*> && other is FunctionAdapter) (function as TargetCallback) == other.getFunctionDelegate() else false
        }
    }

    /**
     * Other adapters' equals methods compare against this value.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> function as ObserverAction
            1 -> function as AppObserverAction
            2 -> function as TargetCallback
            3 -> function as TargetCallback
            4 -> function as TargetCallback
            5 -> function as TargetCallback
            6 -> function as TargetCallback
            else -> function as TargetCallback
        }
    }

    /**
     * The hash follows the wrapped function, which keeps it consistent with equals, so hash-based
     * collections treat all adapters around one function as one key.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (function as ObserverAction).hashCode()
            1 -> (function as AppObserverAction).hashCode()
            2 -> (function as TargetCallback).hashCode()
            3 -> (function as TargetCallback).hashCode()
            4 -> (function as TargetCallback).hashCode()
            5 -> (function as TargetCallback).hashCode()
            6 -> (function as TargetCallback).hashCode()
            else -> (function as TargetCallback).hashCode()
        }
    }

    /**
     * The value is passed unchanged to the wrapped function, and whatever it returns is dropped.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ObserverAction).invoke(value)
            1 -> (function as AppObserverAction).invoke(value)
            2 -> (function as TargetCallback).invoke(value)
            3 -> (function as TargetCallback).invoke(value)
            4 -> (function as TargetCallback).invoke(value)
            5 -> (function as TargetCallback).invoke(value)
            6 -> (function as TargetCallback).invoke(value)
            else -> (function as TargetCallback).invoke(value)
        }
    }
}

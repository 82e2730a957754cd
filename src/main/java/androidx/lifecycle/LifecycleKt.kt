@file:JvmName("LifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * [Lifecycle] 的 [LifecycleCoroutineScope]。
 *
 * 这个作用域将绑定到 [Dispatchers.Main] 的 immediate 调度器。
 * 每次访问此属性都将返回相同的协程作用域实例。
 */
public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Retries until one scope is stored; a thread that loses the race drops its own scope and
        // returns the stored one on the next pass.
        while (true) {
            val existingScope = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existingScope != null) {
                return existingScope
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            if (internalScopeRef.compareAndSet(null, newScope)) {
                // Only the compare-and-set winner registers, so a dropped scope never observes the
                // lifecycle.
                newScope.register()
                return newScope
            }
        }
    }

/**
 * 以 [Flow] 形式发出此 [Lifecycle] 的事件，运行在 [Dispatchers.Main] 的 immediate 调度器上。
 */
public val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow {
        val observer = LifecycleEventObserver { _, event ->
            trySend(event)
        }
        this@eventFlow.addObserver(observer)
        // Removes the observer when collection ends, so the lifecycle keeps no reference to a
        // finished flow.
        awaitClose { this@eventFlow.removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)

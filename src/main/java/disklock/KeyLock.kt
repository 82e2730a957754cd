/*
 * Per-key lock holder with a counter of threads using it.
 */
package disklock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** A lock for one cache key and the number of threads that hold or wait for it. */
class KeyLock {
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmField
    var interestedThreads = 0
}

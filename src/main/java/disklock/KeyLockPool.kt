/*
 * Released KeyLocks wait here; capacity only presizes the ArrayDeque, which still grows past it.
 */
package disklock

import java.util.ArrayDeque
import java.util.Queue

/** Released key locks kept for reuse. */
class KeyLockPool(capacity: Int) {
    @JvmField
    val queue: Queue<KeyLock> = ArrayDeque(capacity)
}

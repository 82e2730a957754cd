/*
 * Each implementation returns itself to its own pool when offer is called.
 */
package pool

/** A pooled key; [offer] gives it back to its pool for reuse. */
interface PoolKey {
    fun offer()
}

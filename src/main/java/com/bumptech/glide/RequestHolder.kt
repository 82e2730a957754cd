/*
 * Pairs a holder with its lifecycle; Lifecycle is a fun interface, so a lambda can stand in for
 * it.
 */
package com.bumptech.glide

/** A request holder that adds itself to its [lifecycle] when TaskRunnable kind 10 runs. */
class RequestHolder(@JvmField val lifecycle: Lifecycle) {
    /** Takes the holders that follow it. */
    fun interface Lifecycle {
        fun addListener(holder: RequestHolder)
    }
}

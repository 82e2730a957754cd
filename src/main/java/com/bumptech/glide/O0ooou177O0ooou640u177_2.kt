package com.bumptech.glide

/** A request holder that adds itself to its lifecycle [oOOooşoOOooವş] when TaskRunnable kind 10 runs. */
class O0ooou177O0ooou640u177_2(@JvmField val `oOOooşoOOooವş`: Lifecycle) {
    /** Takes the holders that follow it. */
    fun interface Lifecycle {
        fun `O0OOoŨO0OOoચŨ`(holder: O0ooou177O0ooou640u177_2)
    }
}

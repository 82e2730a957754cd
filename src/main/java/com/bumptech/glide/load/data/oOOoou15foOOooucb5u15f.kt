package com.bumptech.glide.load.data

/** Told how a data fetch ended: failed with an exception, or ready with its result. */
interface oOOoou15foOOooucb5u15f {
    fun `oOOooşoOOooವş`(e: Exception)

    fun `O0O0oŦO0O0oࢼŦ`(result: Any?)
}

package androidx.navigation.ui

/** Receives the result of a task that succeeded. */
fun interface oOOoou15foOOooucb5u15f {
    fun onSuccess(result: Any?)
}

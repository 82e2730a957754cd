package kotlinx.coroutines

/** The state of a coroutine that completed with [oOooOęoOooOၑę] thrown. */
class OOo0u17bOOo0uaedu17b_2(@JvmField val `oOooOęoOooOၑę`: Throwable, handled: Boolean)

/** The marker for a coroutine that must wait, and the unboxing of a completed state. */
object OoooOu19fOoooOu2e1u19f_2 {
    @JvmField
    val `O000oŠO000o͗Š` = Any()

    fun `O0oOOŲO0oOOࢲŲ`(state: Any?): Any? = state
}

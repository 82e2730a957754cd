/*
 * Wraps one loaded resource, which get() returns as the same object on every call.
 */
package engine

/** Holds a loaded resource. */
class HeldResource(private val resource: Any) {
    fun get(): Any = resource
}

package registry

/** A registered conversion: from data of [dataClass] to a resource of [resourceClass]. */
class RegistryEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)

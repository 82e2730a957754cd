/*
 * Keeps a process-wide map of instance providers by key, which init fills with one default entry.
 */
package app.sort

import android.content.Context
import app.instance.InstanceProvider

/** The instances made so far, by key; the first one is the "DEFAULT_INSTANCE". */
object InstanceRepository {
    @JvmField
    var currentKey: String? = null

    @JvmField
    val listeners = ArrayList<Any>()

    @JvmField
    val instances = HashMap<String, InstanceProvider>()

    @JvmStatic
    fun findInstance(key: String): InstanceProvider? = instances[key]

    /**
     * Each call replaces the default entry with a provider holding the given context; findInstance
     * returns null for any key not yet added.
     */
    @JvmStatic
    fun init(context: Context, config: Any) {
        instances["DEFAULT_INSTANCE"] = object : InstanceProvider() {
            override fun getIdentifier() = "DEFAULT_INSTANCE"
            override fun getContext() = context
        }
    }
}

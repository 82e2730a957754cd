/*
 * Caches one value per package name in a shared map.
 */
package app.config

import android.content.Context

/** The configuration of each package, read once and kept. */
object AppConfigLoader {
    @JvmField
    val cache = HashMap<String, Any>()

    /**
     * The stored value is context.packageName, computed only on a key's first load.
     */
    @JvmStatic
    fun load(context: Context, packageName: String): Any = cache.getOrPut(packageName) { context.packageName }
}

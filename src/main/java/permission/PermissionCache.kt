/*
 * Memoises one IPermission object per permission name in a single HashMap, so each accessor
 * returns the same instance on every call. Every accessor goes through cached, which looks the
 * name up and builds and stores the object only on a miss. findPermission reads the map without
 * creating anything. Some names have their own library class; others get a generic
 * StandardDangerousPermission built from the same name string.
 */
package permission

import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission

/** The permission objects made so far, one per permission name, and lookups that make them once. */
object PermissionCache {
    /**
     * The map is public and mutable, so an entry put here directly is what findPermission and the
     * matching accessor return.
     */
    val permissionMap = HashMap<String, IPermission>()

    fun findPermission(name: String): IPermission? = permissionMap[name]

    /**
     * Example: the first readExternalStorage() misses, builds ReadExternalStoragePermission and
     * stores it; a second call finds and returns that same object.
     */
    private fun cached(name: String, create: () -> IPermission): IPermission =
        findPermission(name) ?: create().also { permissionMap[name] = it }

    fun readExternalStorage() = cached("android.permission.READ_EXTERNAL_STORAGE") { ReadExternalStoragePermission() }
    fun writeExternalStorage() = cached("android.permission.WRITE_EXTERNAL_STORAGE") { WriteExternalStoragePermission() }
    fun manageExternalStorage() = cached("android.permission.MANAGE_EXTERNAL_STORAGE") {
        StandardDangerousPermission("android.permission.MANAGE_EXTERNAL_STORAGE", null, 30)
    }
    fun readMediaAudio() = cached("android.permission.READ_MEDIA_AUDIO") { ReadMediaAudioPermission() }
    fun readMediaImages() = cached("android.permission.READ_MEDIA_IMAGES") { ReadMediaImagesPermission() }
    fun readMediaVideo() = cached("android.permission.READ_MEDIA_VIDEO") { ReadMediaVideoPermission() }
    fun readMediaVisualUserSelected() = cached("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") { ReadMediaVisualUserSelectedPermission() }
    fun accessFineLocation() = cached("android.permission.ACCESS_FINE_LOCATION") {
        StandardDangerousPermission("android.permission.ACCESS_FINE_LOCATION", null, 23)
    }
    fun accessCoarseLocation() = cached("android.permission.ACCESS_COARSE_LOCATION") {
        StandardDangerousPermission("android.permission.ACCESS_COARSE_LOCATION", null, 23)
    }
    fun bodySensors() = cached("android.permission.BODY_SENSORS") { BodySensorsPermission() }
}

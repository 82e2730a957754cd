package registry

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
object DebugConfig {
    val permissionMap = HashMap<String, IPermission>()

    fun findPermission(name: String): IPermission? = permissionMap[name]

    private fun cached(name: String, create: () -> IPermission): IPermission =
        findPermission(name) ?: create().also { permissionMap[name] = it }

    fun cachedPermission1() = cached("android.permission.READ_EXTERNAL_STORAGE") { ReadExternalStoragePermission() }
    fun cachedPermission2() = cached("android.permission.WRITE_EXTERNAL_STORAGE") { WriteExternalStoragePermission() }
    fun cachedPermission3() = cached("android.permission.MANAGE_EXTERNAL_STORAGE") {
        StandardDangerousPermission("android.permission.MANAGE_EXTERNAL_STORAGE", null, 30)
    }
    fun cachedPermission4() = cached("android.permission.READ_MEDIA_AUDIO") { ReadMediaAudioPermission() }
    fun cachedPermission5() = cached("android.permission.READ_MEDIA_IMAGES") { ReadMediaImagesPermission() }
    fun cachedPermission6() = cached("android.permission.READ_MEDIA_VIDEO") { ReadMediaVideoPermission() }
    fun cachedPermission7() = cached("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") { ReadMediaVisualUserSelectedPermission() }
    fun cachedPermission8() = cached("android.permission.ACCESS_FINE_LOCATION") {
        StandardDangerousPermission("android.permission.ACCESS_FINE_LOCATION", null, 23)
    }
    fun cachedPermission9() = cached("android.permission.ACCESS_COARSE_LOCATION") {
        StandardDangerousPermission("android.permission.ACCESS_COARSE_LOCATION", null, 23)
    }
    fun cachedPermission10() = cached("android.permission.BODY_SENSORS") { BodySensorsPermission() }
}

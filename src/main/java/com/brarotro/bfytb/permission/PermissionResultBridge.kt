/*
 * Turns granted permissions into matching singleton objects and passes that list, with the isAll
 * flag, to one callback. A fragment result brings permission names in a Bundle.
 * dispatchFragmentResult resolves them through PermissionCache and feeds them to
 * onPermissionsResult on a new bridge. A direct result enters onPermissionsResult as objects. Each
 * object is looked up first in AppPermissionHelper.permissionToSingleton, then checked against 32
 * conditions, each leading to a different one of SingletonUtil01 to SingletonUtil32. Evaluating
 * them writes missing permission objects into PermissionCache.permissionMap, which every other
 * cache user shares.
 */
package com.brarotro.bfytb.permission

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

import com.dream.baselib.utils.SingletonBase
import com.dream.baselib.utils.SingletonUtil01
import com.dream.baselib.utils.SingletonUtil02
import com.dream.baselib.utils.SingletonUtil03
import com.dream.baselib.utils.SingletonUtil04
import com.dream.baselib.utils.SingletonUtil05
import com.dream.baselib.utils.SingletonUtil06
import com.dream.baselib.utils.SingletonUtil07
import com.dream.baselib.utils.SingletonUtil08
import com.dream.baselib.utils.SingletonUtil09
import com.dream.baselib.utils.SingletonUtil10
import com.dream.baselib.utils.SingletonUtil11
import com.dream.baselib.utils.SingletonUtil12
import com.dream.baselib.utils.SingletonUtil13
import com.dream.baselib.utils.SingletonUtil14
import com.dream.baselib.utils.SingletonUtil15
import com.dream.baselib.utils.SingletonUtil16
import com.dream.baselib.utils.SingletonUtil17
import com.dream.baselib.utils.SingletonUtil18
import com.dream.baselib.utils.SingletonUtil19
import com.dream.baselib.utils.SingletonUtil20
import com.dream.baselib.utils.SingletonUtil21
import com.dream.baselib.utils.SingletonUtil22
import com.dream.baselib.utils.SingletonUtil23
import com.dream.baselib.utils.SingletonUtil24
import com.dream.baselib.utils.SingletonUtil25
import com.dream.baselib.utils.SingletonUtil26
import com.dream.baselib.utils.SingletonUtil27
import com.dream.baselib.utils.SingletonUtil28
import com.dream.baselib.utils.SingletonUtil29
import com.dream.baselib.utils.SingletonUtil30
import com.dream.baselib.utils.SingletonUtil31
import com.dream.baselib.utils.SingletonUtil32
import com.dream.baselib.utils.AppPermissionHelper
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.PackageUsageStatsPermission
import com.hjq.permissions.permission.special.PictureInPicturePermission
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission
import com.hjq.permissions.permission.special.SystemAlertWindowPermission
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission
import com.hjq.permissions.permission.special.WriteSettingsPermission

import callbacks.GrantedPermissionsListener

import permission.PermissionCache

/**
 * Bridges two result paths to one callback, which receives the singletons for the granted
 * permissions plus the caller's isAll flag unchanged.
 */
class PermissionResultBridge(
    @JvmField val callback: (list: java.util.ArrayList<SingletonBase>, isAll: Boolean) -> Unit
) : FragmentResultListener, GrantedPermissionsListener {

    /**
     * Fragment results go through the shared helper with the same callback, so both paths report
     * in the same shape.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey passes through unchanged, and dispatchFragmentResult reads the granted names
        // from the Bundle under that same key. A sender that stores the list under any other key
        // delivers an empty result.
        dispatchFragmentResult(callback, requestKey, result)
    }

    /**
     * The output can be shorter than granted: permissions with no matching singleton are dropped,
     * not sent as nulls. An empty granted list still invokes the callback, with an empty list.
     */
    override fun onPermissionsResult(
        granted: ArrayList<IPermission>,
        isAll: Boolean
    ) {
        // Map each granted permission to its singleton; permission objects missing from the cache are created and cached on the way
        val list = granted.mapNotNull {
            // The prebuilt map is checked first. The when below runs only for a permission missing
            // from it, so entries present there override any branch.
            AppPermissionHelper.permissionToSingleton[it]
                ?: when (it) {
                    // Kotlin evaluates when-branch conditions top to bottom and stops at the first
                    // match, comparing with equals. Every branch passed over before the match runs
                    // its lookup, and creates and caches its permission object if absent, so one
                    // unmatched permission can fill the cache for every entry. Reordering branches
                    // changes which objects get cached and, if two conditions compare equal, which
                    // singleton wins.
                    PermissionCache.findPermission("android.permission.CAMERA")
                        ?: (StandardDangerousPermission("android.permission.CAMERA", null, 23).also {
                            // Keyed by the object's own permissionName rather than a repeated
                            // literal, so the cached key matches the name the object reports.
                            PermissionCache.permissionMap[it.permissionName] = it
                        }) -> SingletonUtil11

                    // These cached lookups are plain calls that run each time evaluation reaches
                    // this branch. Unlike the findPermission branches, they store nothing here.
                    PermissionCache.readExternalStorage() -> SingletonUtil19
                    // A granted write-storage object not in permissionToSingleton reaches this
                    // third condition only after the camera condition and the read-storage lookup
                    // have both been evaluated and failed.
                    PermissionCache.writeExternalStorage() -> SingletonUtil31
                    // Manage storage is the fourth condition and maps to SingletonUtil15. Reaching
                    // it may already have inserted the camera object into the cache.
                    PermissionCache.manageExternalStorage() -> SingletonUtil15

                    // A cache miss creates the object and stores it under the same string it was
                    // looked up by, so later calls reuse that instance instead of building a new
                    // one. Each branch below follows this pattern, and its two strings must stay
                    // identical.
                    PermissionCache.findPermission("android.permission.REQUEST_INSTALL_PACKAGES")
                        ?: (RequestInstallPackagesPermission().also {
                            // Inside also, it names the newly built object, which shadows the
                            // granted permission of the outer mapNotNull lambda. So the cache
                            // stores the fresh instance, and when compares the whole elvis result,
                            // found or built, with the granted permission.
                            PermissionCache.permissionMap["android.permission.REQUEST_INSTALL_PACKAGES"] = it
                        }) -> SingletonUtil12


                    // Trace for a granted WRITE_SETTINGS object missing from
                    // permissionToSingleton: conditions one to five fail, this sixth one matches,
                    // and SingletonUtil32 is added to the output list.
                    PermissionCache.findPermission("android.permission.WRITE_SETTINGS")
                        ?: (WriteSettingsPermission().also {
                            // The object is stored before when compares it. The cache therefore
                            // keeps it even when the granted permission is not equal to it and
                            // evaluation moves on.
                            PermissionCache.permissionMap["android.permission.WRITE_SETTINGS"] = it
                        }) -> SingletonUtil32

                    // This seventh condition yields SingletonUtil27. Each result from 01 to 32 is
                    // used by exactly one branch, so a singleton in the output identifies the
                    // branch that produced it.
                    PermissionCache.findPermission("android.permission.SYSTEM_ALERT_WINDOW")
                        ?: (SystemAlertWindowPermission().also {
                            PermissionCache.permissionMap["android.permission.SYSTEM_ALERT_WINDOW"] = it
                        }) -> SingletonUtil27

                    // Matching this eighth condition means the REQUEST_INSTALL_PACKAGES,
                    // WRITE_SETTINGS and SYSTEM_ALERT_WINDOW conditions each returned an object
                    // first, building and storing it wherever findPermission gave null.
                    PermissionCache.findPermission("android.permission.PACKAGE_USAGE_STATS")
                        ?: (PackageUsageStatsPermission().also {
                            PermissionCache.permissionMap["android.permission.PACKAGE_USAGE_STATS"] = it
                        }) -> SingletonUtil30

                    // Ninth condition, yielding SingletonUtil13. The key assignment spans two
                    // lines but uses the lookup string unchanged.
                    PermissionCache.findPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                        ?: (RequestIgnoreBatteryOptimizationsPermission().also {
                            PermissionCache.permissionMap["android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"] =
                                it
                        }) -> SingletonUtil13

                    // Tenth condition, mapping BIND_VPN_SERVICE to SingletonUtil29.
                    PermissionCache.findPermission("android.permission.BIND_VPN_SERVICE")
                        ?: (BindVpnServicePermission().also {
                            PermissionCache.permissionMap["android.permission.BIND_VPN_SERVICE"] = it
                        }) -> SingletonUtil29

                    // This eleventh condition maps to SingletonUtil05. Result numbers do not
                    // follow branch order, so neither a branch's position nor its result can be
                    // worked out from the other.
                    PermissionCache.findPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
                        ?: (AccessNotificationPolicyPermission().also {
                            PermissionCache.permissionMap["android.permission.ACCESS_NOTIFICATION_POLICY"] = it
                        }) -> SingletonUtil05

                    PermissionCache.findPermission("android.permission.PICTURE_IN_PICTURE")
                        ?: (PictureInPicturePermission().also {
                            PermissionCache.permissionMap["android.permission.PICTURE_IN_PICTURE"] = it
                        }) -> SingletonUtil16

                    // Thirteenth condition, SCHEDULE_EXACT_ALARM to SingletonUtil24.
                    PermissionCache.findPermission("android.permission.SCHEDULE_EXACT_ALARM")
                        ?: (ScheduleExactAlarmPermission().also {
                            PermissionCache.permissionMap["android.permission.SCHEDULE_EXACT_ALARM"] = it
                        }) -> SingletonUtil24

                    // Fourteenth condition, USE_FULL_SCREEN_INTENT to SingletonUtil28.
                    PermissionCache.findPermission("android.permission.USE_FULL_SCREEN_INTENT")
                        ?: (UseFullScreenIntentPermission().also {
                            PermissionCache.permissionMap["android.permission.USE_FULL_SCREEN_INTENT"] = it
                        }) -> SingletonUtil28

                    // The name carries a com.android prefix, unlike the others. The lookup and the
                    // stored key both use that exact string.
                    PermissionCache.findPermission("com.android.permission.GET_INSTALLED_APPS")
                        ?: (GetInstalledAppsPermission().also {
                            // Fifteenth condition, yielding SingletonUtil14, stored under the same
                            // prefixed string it was looked up by.
                            PermissionCache.permissionMap["com.android.permission.GET_INSTALLED_APPS"] = it
                        }) -> SingletonUtil14

                    // Sixteenth condition, POST_NOTIFICATIONS to SingletonUtil17. Reaching it
                    // means fifteen earlier conditions ran first.
                    PermissionCache.findPermission("android.permission.POST_NOTIFICATIONS")
                        ?: (PostNotificationsPermission().also {
                            PermissionCache.permissionMap["android.permission.POST_NOTIFICATIONS"] = it
                        }) -> SingletonUtil17

                    // The three Bluetooth conditions run as scan, connect, advertise, mapping to
                    // SingletonUtil08, 07 and 06. A granted advertise object passes the other two
                    // first and may cache both.
                    PermissionCache.findPermission("android.permission.BLUETOOTH_SCAN")
                        ?: (BluetoothScanPermission().also {
                            PermissionCache.permissionMap["android.permission.BLUETOOTH_SCAN"] = it
                        }) -> SingletonUtil08

                    PermissionCache.findPermission("android.permission.BLUETOOTH_CONNECT")
                        ?: (BluetoothConnectPermission().also {
                            PermissionCache.permissionMap["android.permission.BLUETOOTH_CONNECT"] = it
                        }) -> SingletonUtil07

                    PermissionCache.findPermission("android.permission.BLUETOOTH_ADVERTISE")
                        ?: (BluetoothAdvertisePermission().also {
                            PermissionCache.permissionMap["android.permission.BLUETOOTH_ADVERTISE"] = it
                        }) -> SingletonUtil06

                    // Twentieth condition, NEARBY_WIFI_DEVICES to SingletonUtil18, the last lookup
                    // before the block of plain calls.
                    PermissionCache.findPermission("android.permission.NEARBY_WIFI_DEVICES")
                        ?: (NearbyWifiDevicesPermission().also {
                            PermissionCache.permissionMap["android.permission.NEARBY_WIFI_DEVICES"] = it
                        }) -> SingletonUtil18

                    // These six lookups sit between the location-related branches, so they are
                    // evaluated only after every earlier branch has failed to match.
                    PermissionCache.readMediaAudio() -> SingletonUtil20
                    PermissionCache.readMediaImages() -> SingletonUtil21
                    PermissionCache.readMediaVideo() -> SingletonUtil22
                    PermissionCache.readMediaVisualUserSelected() -> SingletonUtil23
                    // Fine location is checked before coarse, so if both lookups returned objects
                    // equal to the granted one, the output would get SingletonUtil03.
                    PermissionCache.accessFineLocation() -> SingletonUtil03
                    PermissionCache.accessCoarseLocation() -> SingletonUtil02

                    // Twenty-seventh condition. Reaching it means 26 conditions ran first,
                    // including 17 findPermission branches that may each have inserted an object
                    // into permissionMap.
                    PermissionCache.findPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
                        ?: (AccessBackgroundLocationPermission().also {
                            PermissionCache.permissionMap["android.permission.ACCESS_BACKGROUND_LOCATION"] = it
                        }) -> SingletonUtil01

                    // Twenty-eighth condition, ACCESS_MEDIA_LOCATION to SingletonUtil04.
                    PermissionCache.findPermission("android.permission.ACCESS_MEDIA_LOCATION")
                        ?: (AccessMediaLocationPermission().also {
                            PermissionCache.permissionMap["android.permission.ACCESS_MEDIA_LOCATION"] = it
                        }) -> SingletonUtil04

                    // Twenty-ninth condition, a plain cached call like the storage and media ones,
                    // yielding SingletonUtil09. It stores nothing.
                    PermissionCache.bodySensors() -> SingletonUtil09

                    // Thirtieth condition, BODY_SENSORS_BACKGROUND to SingletonUtil10.
                    PermissionCache.findPermission("android.permission.BODY_SENSORS_BACKGROUND")
                        ?: (BodySensorsBackgroundPermission().also {
                            PermissionCache.permissionMap["android.permission.BODY_SENSORS_BACKGROUND"] = it
                        }) -> SingletonUtil10

                    // Thirty-first condition, READ_PHONE_NUMBERS to SingletonUtil26.
                    PermissionCache.findPermission("android.permission.READ_PHONE_NUMBERS")
                        ?: (ReadPhoneNumbersPermission().also {
                            PermissionCache.permissionMap["android.permission.READ_PHONE_NUMBERS"] = it
                        }) -> SingletonUtil26

                    // This is the last branch, so a permission that matches none of them reaches
                    // else, maps to null and is removed by mapNotNull.
                    PermissionCache.findPermission("android.permission.RECORD_AUDIO")
                        ?: (StandardDangerousPermission("android.permission.RECORD_AUDIO", null, 23).also {
                            // Here it is the newly built object, so the key is its own
                            // permissionName, as in the camera branch. A permission that matches
                            // none of the 32 conditions evaluates all of them and leaves all 22
                            // findPermission entries in the cache.
                            PermissionCache.permissionMap[it.permissionName] = it
                        }) -> SingletonUtil25
                    else -> null
                }
        }
        // The result of mapNotNull is copied into a new ArrayList because the callback's parameter
        // type requires one. The receiver gets a list separate from the one built here.
        callback.invoke(ArrayList(list), isAll)
    }
}

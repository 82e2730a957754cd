// Stand-in for XXPermissions' dangerous permission classes: each holds its Android permission string.
package com.hjq.permissions.permission.dangerous

import com.hjq.permissions.permission.base.NamedPermission

class AccessBackgroundLocationPermission : NamedPermission("android.permission.ACCESS_BACKGROUND_LOCATION")
class AccessMediaLocationPermission : NamedPermission("android.permission.ACCESS_MEDIA_LOCATION")
class BluetoothAdvertisePermission : NamedPermission("android.permission.BLUETOOTH_ADVERTISE")
class BluetoothConnectPermission : NamedPermission("android.permission.BLUETOOTH_CONNECT")
class BluetoothScanPermission : NamedPermission("android.permission.BLUETOOTH_SCAN")
class BodySensorsBackgroundPermission : NamedPermission("android.permission.BODY_SENSORS_BACKGROUND")
class BodySensorsPermission : NamedPermission("android.permission.BODY_SENSORS")
class GetInstalledAppsPermission : NamedPermission("com.android.permission.GET_INSTALLED_APPS")
class NearbyWifiDevicesPermission : NamedPermission("android.permission.NEARBY_WIFI_DEVICES")
class PostNotificationsPermission : NamedPermission("android.permission.POST_NOTIFICATIONS")
class ReadExternalStoragePermission : NamedPermission("android.permission.READ_EXTERNAL_STORAGE")
class ReadMediaAudioPermission : NamedPermission("android.permission.READ_MEDIA_AUDIO")
class ReadMediaImagesPermission : NamedPermission("android.permission.READ_MEDIA_IMAGES")
class ReadMediaVideoPermission : NamedPermission("android.permission.READ_MEDIA_VIDEO")
class ReadMediaVisualUserSelectedPermission : NamedPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
class ReadPhoneNumbersPermission : NamedPermission("android.permission.READ_PHONE_NUMBERS")
class WriteExternalStoragePermission : NamedPermission("android.permission.WRITE_EXTERNAL_STORAGE")

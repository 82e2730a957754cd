// Stand-in for XXPermissions' special permission classes: each holds its Android permission string.
package com.hjq.permissions.permission.special

import com.hjq.permissions.permission.base.NamedPermission

class AccessNotificationPolicyPermission : NamedPermission("android.permission.ACCESS_NOTIFICATION_POLICY")
class BindVpnServicePermission : NamedPermission("android.permission.BIND_VPN_SERVICE")
class PackageUsageStatsPermission : NamedPermission("android.permission.PACKAGE_USAGE_STATS")
class PictureInPicturePermission : NamedPermission("android.permission.PICTURE_IN_PICTURE")
class RequestIgnoreBatteryOptimizationsPermission : NamedPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
class RequestInstallPackagesPermission : NamedPermission("android.permission.REQUEST_INSTALL_PACKAGES")
class ScheduleExactAlarmPermission : NamedPermission("android.permission.SCHEDULE_EXACT_ALARM")
class SystemAlertWindowPermission : NamedPermission("android.permission.SYSTEM_ALERT_WINDOW")
class UseFullScreenIntentPermission : NamedPermission("android.permission.USE_FULL_SCREEN_INTENT")
class WriteSettingsPermission : NamedPermission("android.permission.WRITE_SETTINGS")

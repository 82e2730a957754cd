/*
 * Mutable holder that a manifest reader fills one field at a time. Every list starts empty, and
 * application stays null until an application entry is assigned.
 */
package com.brarotro.bfytb.bean

import manifest.ApplicationEntry
import manifest.ServiceEntry
import manifest.UsesPermissionEntry
import manifest.ActivityEntry
import manifest.ReceiverEntry

/** What the manifest parser reads from AndroidManifest.xml. */
class ManifestInfo {
    var packageName: String = ""
    var usesPermissions: ArrayList<UsesPermissionEntry> = ArrayList()
    var queries: ArrayList<String> = ArrayList()
    var application: ApplicationEntry? = null
    var activities: ArrayList<ActivityEntry> = ArrayList()
    var services: ArrayList<ServiceEntry> = ArrayList()
    var receivers: ArrayList<ReceiverEntry> = ArrayList()
}

package com.lxj.xpopup.util

import manifest.ApplicationEntry
import manifest.ServiceEntry
import manifest.UsesPermissionEntry
import manifest.ActivityEntry
import manifest.ReceiverEntry

/** What the manifest parser reads from AndroidManifest.xml. */
class oOOoou15foOOooucb5u15f {
    var packageName: String = ""
    var usesPermissions: ArrayList<UsesPermissionEntry> = ArrayList()
    var queries: ArrayList<String> = ArrayList()
    var application: ApplicationEntry? = null
    var activities: ArrayList<ActivityEntry> = ArrayList()
    var services: ArrayList<ServiceEntry> = ArrayList()
    var receivers: ArrayList<ReceiverEntry> = ArrayList()
}

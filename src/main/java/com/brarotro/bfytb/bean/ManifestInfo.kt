package com.brarotro.bfytb.bean

import coil.util.O0o00u16cO0o00u339u16c_2
import oO0o0u1d4oO0o0u426u1d4.oOOoou15foOOooucb5u15f
import oO0o0u1d4oO0o0u426u1d4.oOoOu15eoOoOue53u15e
import oO0o0u1d4oO0o0u426u1d4.oOooOu119oOooOu1051u119_2
import oO0o0u1d4oO0o0u426u1d4.oOooou11aoOooou44eu11a

/** What the manifest parser reads from AndroidManifest.xml. */
class ManifestInfo {
    var packageName: String = ""
    var usesPermissions: ArrayList<oOoOu15eoOoOue53u15e> = ArrayList()
    var queries: ArrayList<String> = ArrayList()
    var application: O0o00u16cO0o00u339u16c_2? = null
    var activities: ArrayList<oOooOu119oOooOu1051u119_2> = ArrayList()
    var services: ArrayList<oOOoou15foOOooucb5u15f> = ArrayList()
    var receivers: ArrayList<oOooou11aoOooou44eu11a> = ArrayList()
}

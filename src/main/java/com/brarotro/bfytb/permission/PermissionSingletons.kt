/*
 * Exposes the 32 Java singleton instances as package-internal values and turns a fragment-result
 * Bundle into a call on the permission bridge. dispatchFragmentResult reads the granted names,
 * resolves them to permission objects through PermissionCache, and gives them to a new
 * PermissionResultBridge. That bridge maps each object to one of these singletons and passes the
 * list to the callback.
 */
package com.brarotro.bfytb.permission

import android.os.Bundle
import com.dream.baselib.utils.SingletonBase
import permission.PermissionCache

// The Java singletons the permission mapping answers with, as values.
internal val SingletonUtil01: SingletonBase get() = com.dream.baselib.utils.SingletonUtil01.INSTANCE
/**
 * Each property is a getter, not a stored value, so every read fetches INSTANCE again. The 32
 * properties refer to 32 distinct classes numbered 01 to 32.
 */
internal val SingletonUtil02: SingletonBase get() = com.dream.baselib.utils.SingletonUtil02.INSTANCE
internal val SingletonUtil03: SingletonBase get() = com.dream.baselib.utils.SingletonUtil03.INSTANCE
internal val SingletonUtil04: SingletonBase get() = com.dream.baselib.utils.SingletonUtil04.INSTANCE
internal val SingletonUtil05: SingletonBase get() = com.dream.baselib.utils.SingletonUtil05.INSTANCE
internal val SingletonUtil06: SingletonBase get() = com.dream.baselib.utils.SingletonUtil06.INSTANCE
internal val SingletonUtil07: SingletonBase get() = com.dream.baselib.utils.SingletonUtil07.INSTANCE
internal val SingletonUtil08: SingletonBase get() = com.dream.baselib.utils.SingletonUtil08.INSTANCE
internal val SingletonUtil09: SingletonBase get() = com.dream.baselib.utils.SingletonUtil09.INSTANCE
internal val SingletonUtil10: SingletonBase get() = com.dream.baselib.utils.SingletonUtil10.INSTANCE
internal val SingletonUtil11: SingletonBase get() = com.dream.baselib.utils.SingletonUtil11.INSTANCE
internal val SingletonUtil12: SingletonBase get() = com.dream.baselib.utils.SingletonUtil12.INSTANCE
internal val SingletonUtil13: SingletonBase get() = com.dream.baselib.utils.SingletonUtil13.INSTANCE
internal val SingletonUtil14: SingletonBase get() = com.dream.baselib.utils.SingletonUtil14.INSTANCE
internal val SingletonUtil15: SingletonBase get() = com.dream.baselib.utils.SingletonUtil15.INSTANCE
internal val SingletonUtil16: SingletonBase get() = com.dream.baselib.utils.SingletonUtil16.INSTANCE
internal val SingletonUtil17: SingletonBase get() = com.dream.baselib.utils.SingletonUtil17.INSTANCE
internal val SingletonUtil18: SingletonBase get() = com.dream.baselib.utils.SingletonUtil18.INSTANCE
internal val SingletonUtil19: SingletonBase get() = com.dream.baselib.utils.SingletonUtil19.INSTANCE
internal val SingletonUtil20: SingletonBase get() = com.dream.baselib.utils.SingletonUtil20.INSTANCE
internal val SingletonUtil21: SingletonBase get() = com.dream.baselib.utils.SingletonUtil21.INSTANCE
internal val SingletonUtil22: SingletonBase get() = com.dream.baselib.utils.SingletonUtil22.INSTANCE
internal val SingletonUtil23: SingletonBase get() = com.dream.baselib.utils.SingletonUtil23.INSTANCE
internal val SingletonUtil24: SingletonBase get() = com.dream.baselib.utils.SingletonUtil24.INSTANCE
internal val SingletonUtil25: SingletonBase get() = com.dream.baselib.utils.SingletonUtil25.INSTANCE
internal val SingletonUtil26: SingletonBase get() = com.dream.baselib.utils.SingletonUtil26.INSTANCE
internal val SingletonUtil27: SingletonBase get() = com.dream.baselib.utils.SingletonUtil27.INSTANCE
internal val SingletonUtil28: SingletonBase get() = com.dream.baselib.utils.SingletonUtil28.INSTANCE
internal val SingletonUtil29: SingletonBase get() = com.dream.baselib.utils.SingletonUtil29.INSTANCE
internal val SingletonUtil30: SingletonBase get() = com.dream.baselib.utils.SingletonUtil30.INSTANCE
internal val SingletonUtil31: SingletonBase get() = com.dream.baselib.utils.SingletonUtil31.INSTANCE
internal val SingletonUtil32: SingletonBase get() = com.dream.baselib.utils.SingletonUtil32.INSTANCE

/** A fragment result: the permission names granted under [requestKey], and whether all were. */
internal fun dispatchFragmentResult(callback: (ArrayList<SingletonBase>, Boolean) -> Unit, requestKey: String, result: Bundle) {
    // requestKey is also the Bundle key that holds the granted names. A missing list becomes
    // empty, and names for which findPermission returns null are dropped, so the bridge gets only
    // resolved objects. Example: a camera name plus an unknown name yields a list of one object.
    val granted = result.getStringArrayList(requestKey).orEmpty().mapNotNull { PermissionCache.findPermission(it) }
    // isAll is read under the fixed key isAll and is false when absent. A fresh bridge is built
    // for each result around the same callback, so nothing is kept between results.
    PermissionResultBridge(callback).onPermissionsResult(ArrayList(granted), result.getBoolean("isAll"))
}

// Stand-in for Huawei SecurityKit's SafeIntent: an Intent copy that can tell whether its extras fail to unparcel.
package com.huawei.secure.android.common.intent

import android.content.Intent

class SafeIntent(intent: Intent) : Intent(intent) {
    fun hasIntentBomb(): Boolean = try {
        extras?.size()
        false
    } catch (e: Exception) {
        true
    }
}

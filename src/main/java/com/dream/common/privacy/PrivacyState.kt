/*
 * Volatile consent flag, so a write from AgreePrivacyInit is seen by all threads.
 */
package com.dream.common.privacy

/** Whether the user's consent has been acted on in this process (SDKs started). */
object PrivacyState {
    @Volatile
    var isPrivacyAgreed: Boolean = false
}

/*
 * In-memory policy links; while null, PrivacyLinkSpan falls back to AppHelper's copy.
 */
package com.dream.common.privacy

import com.dream.common.api.model.PolicyLinksResponse

/** The privacy policy and user agreement links, from the server or the saved copy. */
object PrivacyManager {
    var policyLinks: PolicyLinksResponse? = null
}

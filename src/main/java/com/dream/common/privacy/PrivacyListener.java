/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.dream.common.privacy;

public interface PrivacyListener {
    // 空接口
}

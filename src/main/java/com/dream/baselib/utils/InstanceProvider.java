/*
 * Lazily creates the shared LogUtils held in LogUtils.instance and hands it back, so callers get
 * one object.
 */
package com.dream.baselib.utils;

public final class InstanceProvider {
    public final LogUtils getSingleton() {
        LogUtils logUtils;
        LogUtils current = LogUtils.instance;
        // An unlocked read skips the lock once the instance exists. The re-read under the lock
        // stops two threads that both saw null from each creating one. The lock is this provider
        // object, so only callers that go through the same InstanceProvider are kept apart.
        if (current == null) {
            synchronized (this) {
                logUtils = LogUtils.instance;
                if (logUtils == null) {
                    logUtils = new LogUtils();
                    LogUtils.instance = logUtils;
                }
            }
            return logUtils;
        }
        return current;
    }
}

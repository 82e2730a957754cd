/*
 * Immutable value holding three USB flags: connect, mtp and adb. Its equality, hash and text form
 * are built from those fields alone, so two instances with the same flags count as equal.
 */
package com.dream.baselib.utils;

public final class UsbState {
    public final boolean adb;
    public final boolean connect;
    public final boolean mtp;

    public UsbState(boolean connect, boolean mtp, boolean adb) {
        this.connect = connect;
        this.mtp = mtp;
        this.adb = adb;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order connect, mtp, adb with multiplier 31, where true hashes to
        // 1231 and false to 1237. For example, true/false/false gives (1231*31+1237)*31+1237 =
        // 1222575.
        return Boolean.hashCode(this.adb) + (Boolean.hashCode(this.connect) * 31 + Boolean.hashCode(this.mtp)) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsbState)) {
            return false;
        }
        UsbState usbState = (UsbState) obj;
        // All three flags must match. Any subclass passes the instanceof check, but the class is
        // final, so none can exist.
        if (this.connect != usbState.connect || this.mtp != usbState.mtp || this.adb != usbState.adb) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UsbState(connect=" + this.connect + ", mtp=" + this.mtp + ", adb=" + this.adb + ')';
    }
}

/*
 * Returns the SDK extension version the device reports for Android R (API 30).
 */
package com.brarotro.bfytb;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkExtensionUtil {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}

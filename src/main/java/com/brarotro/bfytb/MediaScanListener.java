/*
 * Accepts MediaScannerConnection scan-completion callbacks and ignores the scanned path and URI.
 */
package com.brarotro.bfytb;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
    }
}

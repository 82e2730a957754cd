/*
 * Logs one batch-save progress entry under the tag BatchSave when run, formatted as current/total.
 * A non-null message logs success at debug level with the message appended; null logs failure at
 * warning level.
 */
package com.brarotro.bfytb;

import android.util.Log;

public final class SaveProgressLogger implements Runnable {
    public final int current;
    public final int total;
    public final String message;

    public SaveProgressLogger(int current, int total, String message) {
        this.current = current;
        this.total = total;
        this.message = message;
    }

    @Override
    public final void run() {
        String progress = "进度: " + current + "/" + total;
        String tag = "BatchSave";
        if (message != null) {
            Log.d(tag, progress + " - 保存成功: " + message);
        } else {
            Log.w(tag, progress + " - 保存失败");
        }
    }
}

package com.brarotro.bfytb;

import android.util.Log;

public final class SaveProgressLogger implements Runnable {
    public final int current;
    public final int total;
    public final String message;

    public SaveProgressLogger(int i, int i2, String str) {
        this.current = i;
        this.total = i2;
        this.message = str;
    }

    @Override
    public final void run() {
        int i = this.current;
        int i2 = this.total;
        String str = this.message;
        String str2 = "进度: " + i + "/" + i2;
        String str3 = "BatchSave";
        // A null message means the item failed and is logged at warning level. Otherwise it is
        // logged at debug level. For example, current 3 and total 10 give the prefix "进度: 3/10".
        if (str != null) {
            Log.d(str3, str2 + " - 保存成功: " + str);
        } else {
            Log.w(str3, str2 + " - 保存失败");
        }
    }
}

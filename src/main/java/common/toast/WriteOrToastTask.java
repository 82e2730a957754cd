/*
 * Shows a toast built from the context, message and mode when run, first cancelling any toast kept
 * in the shared ToastHolder slot so that later runs replace earlier toasts.
 */
package common.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.profileinstaller.DeviceProfileWriter;

public final class WriteOrToastTask implements Runnable {
    /**
     * Set to 0 or 1 by whichever constructor built the task.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int mode;

    public WriteOrToastTask(DeviceProfileWriter target, int mode, Object payload) {
        this.kind = 0;
        this.target = target;
        this.mode = mode;
        this.payload = payload;
    }

    public WriteOrToastTask(Context target, String message, int mode) {
        this.kind = 1;
        this.target = target;
        this.payload = message;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With only a default branch, every kind value takes this path.
        switch (this.kind) {
            default:
                // Replace any toast that is still showing
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                (ToastHolder.toast = Toast.makeText((Context) this.target, (String) this.payload, this.mode)).show();
                return;
        }
    }
}

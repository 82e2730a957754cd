/*
 * Click handler for a PermissionCenterDialog. Every mode dismisses the dialog, and mode 0 then
 * runs its onConfirm callback.
 */
package app.permission.dialog;

import android.view.View;

import com.dream.baselib.permission.PermissionCenterDialog;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionCenterDialog dialog;

    public PermissionDialogClickListener(PermissionCenterDialog permissionCenterDialog, int n) {
        this.mode = n;
        this.dialog = permissionCenterDialog;
    }

    public final void onClick(View view) {
        PermissionCenterDialog permissionCenterDialog = this.dialog;
        switch (this.mode) {
            // Any mode other than 0 only dismisses, without confirming.
            default: {
                int n = PermissionCenterDialog.MODE;
                permissionCenterDialog.dismissDialog();
                return;
            }
            case 0: 
        }
        int n = PermissionCenterDialog.MODE;
        permissionCenterDialog.dismissDialog();
        // Runs only after dismissDialog has returned.
        permissionCenterDialog.onConfirm.invoke();
    }
}

/*
 * Click handler for a camera option popup: mode 0 runs the popup's edit listener, any other mode
 * runs its delete listener, and both branches then dismiss the popup.
 */
package app.camera;

import android.view.View;

import com.brarotro.bfytb.dialog.CameraOptionPopup;

public final class CameraOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CameraOptionPopup popup;

    public CameraOptionClickListener(CameraOptionPopup cameraOptionPopup, int n) {
        this.mode = n;
        this.popup = cameraOptionPopup;
    }

    public final void onClick(View view) {
        CameraOptionPopup cameraOptionPopup;
        switch (this.mode) {
            default: {
                cameraOptionPopup = this.popup;
                // The listener runs before dismissPopup is called.
                cameraOptionPopup.deleteListener.invoke();
                cameraOptionPopup.dismissPopup();
                return;
            }
            case 0: 
        }
        cameraOptionPopup = this.popup;
        cameraOptionPopup.editListener.invoke();
        cameraOptionPopup.dismissPopup();
    }
}

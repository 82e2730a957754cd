// Stand-in for XPopup's per-popup settings (com.lxj.xpopup.core.PopupInfo).
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean blurBackground = false;
    public View anchorView = null;
    public boolean lightStatusBar = false;
    public boolean lightNavigationBar = false;
    public boolean destroyOnDismiss = false;
    public boolean requestFocus = true;
}

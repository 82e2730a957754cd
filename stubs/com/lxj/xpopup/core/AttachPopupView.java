// Stand-in for XPopup's AttachPopupView; placement is done in BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }
}

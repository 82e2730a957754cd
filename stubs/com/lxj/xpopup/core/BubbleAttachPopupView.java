// Stand-in for XPopup's BubbleAttachPopupView; placed like AttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) { super(context); }
}

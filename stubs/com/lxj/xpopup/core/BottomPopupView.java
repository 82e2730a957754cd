// Stand-in for XPopup's BottomPopupView; placement is done in BasePopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * No drag to dismiss here, unlike XPopup's bottom popup.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }
}

/*
 * Click handler bound to a MessageActionPopup. It reads the popup's callback and popupWindow
 * fields at click time rather than caching them.
 */
package app.popup2;

import app.popup.MessageActionPopup;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 only dismisses. Any other mode runs callback first, when it is set, then dismisses.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final MessageActionPopup popup;

    public PopupDismissClickListener(MessageActionPopup messageActionPopup, int n) {
        this.mode = n;
        this.popup = messageActionPopup;
    }

    public final void onClick(View view) {
        Function0 function0;
        MessageActionPopup messageActionPopup = this.popup;
        switch (this.mode) {
            default: {
                // The callback is looked up on each click, so setting or clearing it after
                // construction takes effect.
                if ((function0 = (Function0)this.popup.callback) != null) {
                    function0.invoke();
                }
                // A null popupWindow only skips the dismiss, and the callback has already run by
                // this point.
                if (this.popup.popupWindow != null) {
                    ((PopupWindow)this.popup.popupWindow).dismiss();
                }
                return;
            }
            case 0: 
        }
        messageActionPopup.getClass();
        // With no window there is nothing to dismiss, so the click does nothing.
        if (this.popup.popupWindow == null) return;
        ((PopupWindow)this.popup.popupWindow).dismiss();
    }
}

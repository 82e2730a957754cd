/*
 * Copies an EditText's text into a bean as the user types. Mode 0 treats the bean as an EmailBean
 * and any other mode as a PhoneBean, and both store the text through setMContext.
 */
package app.contact.watcher;

import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brarotro.bfytb.bean.EmailBean;
import com.brarotro.bfytb.bean.PhoneBean;

public final class EmailPhoneWatcher implements TextWatcher {
    public final int mode;
    public final EditText input;
    /**
     * Typed as Parcelable so one class can serve both bean types. The cast in onTextChanged must
     * match the mode, or it throws ClassCastException.
     */
    public final Parcelable bean;

    public EmailPhoneWatcher(EditText editText, Parcelable parcelable, int n) {
        this.mode = n;
        this.input = editText;
        this.bean = parcelable;
    }

    public final void afterTextChanged(Editable editable) {
        // Does nothing in any mode.
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {}
            case 1: 
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {}
            case 1: 
        }
    }

    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            case 0: {
                String text = this.input.getText().toString();
                // An empty field is ignored, so deleting everything keeps the previous value in
                // the bean.
                if (text.length() == 0) return;
                ((EmailBean)this.bean).setMContext(text);
                return;
            }
            // Every mode except 0 falls through to the phone update.
            default: 
        }
        String text = this.input.getText().toString();
        if (text.length() == 0) return;
        ((PhoneBean)this.bean).setMContext(text);
    }
}

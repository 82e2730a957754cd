/*
 * Copies an EditText's text into a CompanyBean as the user types. The mode picks the field: 0 sets
 * the company, 1 the address, and any other value goes to setZhiwei. Only onTextChanged does any
 * work.
 */
package app.contact.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brarotro.bfytb.bean.CompanyBean;

public final class CompanyTextWatcher implements TextWatcher {
    public final int mode;
    public final EditText input;
    public final CompanyBean bean;

    public CompanyTextWatcher(EditText editText, CompanyBean companyBean, int n) {
        this.mode = n;
        this.input = editText;
        this.bean = companyBean;
    }

    public final void afterTextChanged(Editable editable) {
        // Every branch returns without doing anything.
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {}
            case 1: {}
            case 2: 
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {}
            case 1: {}
            case 2: 
        }
    }

    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.mode) {
            default: {
                // Reads the whole field from the EditText rather than using the charSequence
                // argument.
                String text = this.input.getText().toString();
                // Empty text is skipped, so clearing the input leaves the bean holding its last
                // non-empty value.
                if (text.length() == 0) return;
                this.bean.setZhiwei(text);
                return;
            }
            case 0: {
                String text = this.input.getText().toString();
                if (text.length() == 0) return;
                this.bean.setCompany(text);
                return;
            }
            // Mode 1 falls out of the switch to the address update below.
            case 1: 
        }
        String text = this.input.getText().toString();
        if (text.length() == 0) return;
        this.bean.setAddress(text);
    }
}

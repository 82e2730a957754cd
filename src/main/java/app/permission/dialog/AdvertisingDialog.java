/*
 * A plain Android Dialog with no behavior beyond the base constructor.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.content.Context;

public final class AdvertisingDialog extends Dialog {

    public AdvertisingDialog(Context context) {
        super(context);
    }
}

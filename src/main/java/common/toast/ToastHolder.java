/*
 * One static slot, shared by all callers, for the latest toast.
 */
package common.toast;

import android.widget.Toast;

/** The toast that is showing, so the next one can replace it. */
public final class ToastHolder {
    public static Toast toast;
}

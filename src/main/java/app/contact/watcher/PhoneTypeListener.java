/*
 * Click handler for a phone row's type chooser. It writes the chosen type into the bean and the
 * row's label, and it also offers a lookup from a stored type to its label.
 */
package app.contact.watcher;

import android.view.View;

import com.brarotro.bfytb.R;
import com.brarotro.bfytb.bean.PhoneBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of a phone row's three type choices (mode 0, 1, 2 = mType "1", "2", "3"): stores the type,
 * shows its label and closes the chooser.
 */
public final class PhoneTypeListener implements Function1<View, Unit> {
    private static final String[] LABELS = {"手机", "工作电话", "住宅电话"};
    public final PhoneBean bean;
    public final BaseViewHolder holder;
    public final View typeLayout;
    public final int mode;

    public PhoneTypeListener(PhoneBean phoneBean, BaseViewHolder holder, View typeLayout, int n) {
        this.bean = phoneBean;
        this.holder = holder;
        this.typeLayout = typeLayout;
        this.mode = n;
    }

    public static String label(String mType) {
        // "2" maps to 1, "3" to 2, and anything else, null included, to 0, so an unknown type
        // shows 手机.
        int i = "2".equals(mType) ? 1 : "3".equals(mType) ? 2 : 0;
        return LABELS[i];
    }

    public final Unit invoke(View view) {
        // Mode 2 stores "3" and shows 住宅电话; a mode outside 0..2 stores its type and then throws
        // ArrayIndexOutOfBoundsException on the label lookup.
        this.bean.setMType(String.valueOf(this.mode + 1));
        this.holder.setText(R.id.tv_calls_type, LABELS[this.mode]);
        this.typeLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

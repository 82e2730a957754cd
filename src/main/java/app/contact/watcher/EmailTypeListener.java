/*
 * Click handler for an e-mail row's type chooser. It writes the chosen type into the bean and the
 * row's label, and it also offers a lookup from a stored type to its label.
 */
package app.contact.watcher;

import android.view.View;

import com.brarotro.bfytb.R;
import com.brarotro.bfytb.bean.EmailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of an e-mail row's two type choices (mode 0 = mType "1" work, 1 = "2" private): stores the
 * type, shows its label and closes the chooser.
 */
public final class EmailTypeListener implements Function1<View, Unit> {
    private static final String[] LABELS = {"工作邮箱", "私人邮箱"};
    public final EmailBean bean;
    public final BaseViewHolder holder;
    public final View typeLayout;
    public final int mode;

    public EmailTypeListener(EmailBean emailBean, BaseViewHolder holder, View typeLayout, int n) {
        this.bean = emailBean;
        this.holder = holder;
        this.typeLayout = typeLayout;
        this.mode = n;
    }

    public static String label(String mType) {
        // Any value other than "2", null included, gives the first label.
        return LABELS["2".equals(mType) ? 1 : 0];
    }

    public final Unit invoke(View view) {
        // Mode 1 stores "2" and shows LABELS[1]; a mode outside 0..1 stores its type and then
        // throws ArrayIndexOutOfBoundsException on the label lookup.
        this.bean.setMType(String.valueOf(this.mode + 1));
        this.holder.setText(R.id.tv_calls_type, LABELS[this.mode]);
        this.typeLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

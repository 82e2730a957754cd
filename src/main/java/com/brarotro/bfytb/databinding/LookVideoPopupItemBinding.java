/*
 * Binds the look_video_popup_item layout under a RelativeLayout root. bind requires four children:
 * two ImageViews, a LinearLayout and a TextView. It stores none of them, so the binding offers
 * only the root. Both inflate overloads end in bind, which throws NullPointerException for the
 * first child it cannot find.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class LookVideoPopupItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public LookVideoPopupItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LookVideoPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LookVideoPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching. parent only contributes layout parameters for the root.
        View root = inflater.inflate(R.layout.look_video_popup_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LookVideoPopupItemBinding bind(@NonNull View rootView) {
        // Order is imageView10, a numeric ID, linear_layout, textView30. id is updated before each
        // lookup so the message reports the first one that fails.
        int id = R.id.imageView10;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView10)) != null) {
            // This lookup uses a numeric ID literal. id is set to it first so a failure here can
            // still be named.
            id = 2131296424;
            if (((ImageView) ViewBindings.findChildViewById(rootView, 2131296424)) != null) {
                id = R.id.linear_layout;
                // linearLayout and textView are local only. They are tested for null and dropped
                // when bind returns.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_layout);
                if (linearLayout != null) {
                    id = R.id.textView30;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView30);
                    if (textView != null) {
                        // All four children were found. The root must be a RelativeLayout or the
                        // cast throws ClassCastException.
                        return new LookVideoPopupItemBinding((RelativeLayout) rootView);
                    }
                }
            }
        }
        // Reached with id equal to the first lookup that returned null, whose resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

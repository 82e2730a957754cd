/*
 * Binds the more_item layout under a LinearLayout root. bind requires a single child, textView10,
 * and keeps no reference to it. inflate builds the tree and passes it to bind, so an absent child
 * throws NullPointerException and the binding exposes only the root.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class MoreItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MoreItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.more_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreItemBinding bind(@NonNull View rootView) {
        int id = R.id.textView10;
        // The result is cast to ImageView. A view of another class under this ID throws
        // ClassCastException before the null test.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.textView10);
        if (imageView != null) {
            // The root cast throws ClassCastException if the root is not a LinearLayout.
            return new MoreItemBinding((LinearLayout) rootView);
        }
        // Only a missing textView10 reaches here, since it is the sole lookup, so the message
        // always names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the layout_camera_options layout, a LinearLayout root that must contain panel_file and
 * panel_picture. Neither panel is stored, so the binding exposes only the root through getRoot.
 * inflate builds the tree and hands it to bind, which throws NullPointerException naming whichever
 * panel is missing first.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class LayoutCameraOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutCameraOptionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is not attached by the inflater. parent, if given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.layout_camera_options, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraOptionsBinding bind(@NonNull View rootView) {
        // If panel_file is missing, the message names it. Otherwise id moves to panel_picture
        // before that check.
        int id = R.id.panel_file;
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel_file)) != null) {
            id = R.id.panel_picture;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panel_picture)) != null) {
                // Both panels exist at this point. A root that is not a LinearLayout throws
                // ClassCastException.
                return new LayoutCameraOptionsBinding((LinearLayout) rootView);
            }
        }
        // getResourceName turns the last assigned id into its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the fragment_picture layout under a RelativeLayout root. bind checks five child IDs and
 * keeps three of them: the file_edit LinearLayout, the title_layout LinearLayout and the pic_rv
 * RecyclerView. The file_img and file_txt lookups only decide whether construction proceeds. Both
 * inflate overloads build the tree and pass it to bind, so either entry point fails with
 * NullPointerException on the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class FragmentPictureBinding implements ViewBinding {
    /**
     * Field names differ from the IDs they hold. picEdit comes from file_edit and pictureEdit from
     * title_layout, so search by ID, not field name, when editing the layout.
     */
    public final LinearLayout picEdit;
    public final RecyclerView picRv;
    public final LinearLayout pictureEdit;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * bind passes picEdit, pictureEdit, the cast root and picRv in this order. The two
     * LinearLayout parameters can be swapped without a compile error.
     */
    public FragmentPictureBinding(@NonNull LinearLayout picEdit, @NonNull LinearLayout pictureEdit, @NonNull RelativeLayout rootView, @NonNull RecyclerView picRv) {
        this.rootView = rootView;
        this.picEdit = picEdit;
        this.picRv = picRv;
        this.pictureEdit = pictureEdit;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. A given parent only provides layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.fragment_picture, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureBinding bind(@NonNull View rootView) {
        // Check order is file_edit, file_img, file_txt, title_layout, pic_rv. id names the first
        // missing one in the message.
        int id = R.id.file_edit;
        LinearLayout picEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.file_edit);
        if (picEdit != null) {
            id = R.id.file_img;
            // The result is only tested for null; no reference to the file_img view is kept.
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.file_img) != null) {
                id = R.id.file_txt;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.file_txt) != null) {
                    id = R.id.title_layout;
                    LinearLayout pictureEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
                    if (pictureEdit != null) {
                        id = R.id.pic_rv;
                        RecyclerView picRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.pic_rv);
                        if (picRv != null) {
                            // All five children were found by now. The root cast throws
                            // ClassCastException if the root is not a RelativeLayout.
                            return new FragmentPictureBinding(picEdit, pictureEdit, (RelativeLayout) rootView, picRv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

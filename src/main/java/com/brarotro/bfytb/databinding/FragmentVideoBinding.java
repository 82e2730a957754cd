/*
 * Binds the fragment_video layout under a RelativeLayout root. bind checks five child IDs in order
 * and keeps the file_edit and title_layout LinearLayouts plus the video_rv RecyclerView. The
 * file_img and file_txt lookups only gate construction. The two inflate overloads build the tree
 * and end in bind, so a layout lacking any of the five IDs throws NullPointerException instead of
 * producing a partial binding.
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

public final class FragmentVideoBinding implements ViewBinding {
    /**
     * headerlayout holds the view with ID file_edit and secondaryLayout the one with ID
     * title_layout. The field names do not match the IDs.
     */
    public final LinearLayout headerlayout;
    public final LinearLayout secondaryLayout;
    @NonNull
    public final RelativeLayout rootView;
    public final RecyclerView videoRv;

    /**
     * bind passes headerlayout, secondaryLayout, the cast root and videoRv in this order. The two
     * LinearLayout parameters share a type, so a swap would compile unnoticed.
     */
    public FragmentVideoBinding(@NonNull LinearLayout headerlayout, @NonNull LinearLayout secondaryLayout, @NonNull RelativeLayout rootView, @NonNull RecyclerView videoRv) {
        this.rootView = rootView;
        this.headerlayout = headerlayout;
        this.secondaryLayout = secondaryLayout;
        this.videoRv = videoRv;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. parent, when non-null, only shapes the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // id follows each lookup, so the error names the first absent ID: file_edit, file_img,
        // file_txt, title_layout, then video_rv.
        int id = R.id.file_edit;
        LinearLayout headerlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.file_edit);
        if (headerlayout != null) {
            id = R.id.file_img;
            // Only the non-null test counts here. The file_img and file_txt views are not stored.
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.file_img) != null) {
                id = R.id.file_txt;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.file_txt) != null) {
                    id = R.id.title_layout;
                    LinearLayout secondaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
                    if (secondaryLayout != null) {
                        id = R.id.video_rv;
                        RecyclerView videoRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.video_rv);
                        if (videoRv != null) {
                            // Built only after all five lookups returned a view. The root cast
                            // throws ClassCastException for a root of another class.
                            return new FragmentVideoBinding(headerlayout, secondaryLayout, (RelativeLayout) rootView, videoRv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

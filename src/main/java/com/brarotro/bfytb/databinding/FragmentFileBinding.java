/*
 * Holds typed references into the fragment_file layout, whose root is a RelativeLayout. Both
 * inflate overloads build the view tree and pass it to bind, which checks five child IDs in turn
 * and keeps three of them plus the root in final fields. A layout missing any of those IDs fails
 * with NullPointerException before a binding object exists. Callers then read the fields directly,
 * and getRoot hands the root to whatever hosts the view.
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

public final class FragmentFileBinding implements ViewBinding {

    /**
     * The LinearLayout found under file_edit. The file_img and file_txt views are required by bind
     * but get no field.
     */
    public final LinearLayout fileEdit;

    public final RecyclerView fileRv;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The LinearLayout found under title_layout. It is the last child bind checks.
     */
    public final LinearLayout titleLayout;

    /**
     * Parameter order differs from field order. bind passes fileEdit, titleLayout, the cast root
     * and fileRv in exactly this order, so reordering parameters means changing that call too.
     */
    public FragmentFileBinding(@NonNull LinearLayout fileEdit, @NonNull LinearLayout titleLayout,
                               @NonNull RelativeLayout rootView, @NonNull RecyclerView fileRv) {
        this.rootView = rootView;
        this.fileEdit = fileEdit;
        this.titleLayout = titleLayout;
        this.fileRv = fileRv;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFileBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the thrown message names the first missing
        // view in this check order.
        int id = R.id.file_edit;
        LinearLayout fileEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.file_edit);
        if (fileEdit != null) {
            id = R.id.file_img;
            ImageView fileImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.file_img);
            if (fileImg != null) {
                id = R.id.file_txt;
                TextView fileTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.file_txt);
                if (fileTxt != null) {
                    id = R.id.file_rv;
                    RecyclerView fileRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.file_rv);
                    if (fileRv != null) {
                        id = R.id.title_layout;
                        LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
                        if (titleLayout != null) {
                            // The root is cast only after all five children were found. A root
                            // that is not a RelativeLayout then throws ClassCastException rather
                            // than the missing-view error.
                            return new FragmentFileBinding(fileEdit, titleLayout, (RelativeLayout) rootView,
                                    fileRv);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false keeps the inflater from attaching the tree. A non-null parent then only
        // supplies the root's layout parameters, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_file, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true. parent must then be non-null, or addView
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

}

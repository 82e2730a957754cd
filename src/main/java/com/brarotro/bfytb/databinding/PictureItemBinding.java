/*
 * Binds the picture_item layout under a LinearLayout root. bind requires four children:
 * image_view, more, pic_txt and textView3. It keeps none of them, so the binding gives access only
 * to the root. Both inflate overloads end in bind, which throws NullPointerException on the first
 * absent child.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class PictureItemBinding implements ViewBinding {
    /**
     * The only field, set to the cast root and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    public PictureItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.picture_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureItemBinding bind(@NonNull View rootView) {
        // id follows each lookup in this order, so the message names the first missing child.
        int id = R.id.image_view;
        // image_view and more are both cast to ImageView and only tested for null; no reference is
        // kept.
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view)) != null) {
            id = R.id.more;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.more)) != null) {
                id = R.id.pic_txt;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.pic_txt)) != null) {
                    id = R.id.textView3;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView3)) != null) {
                        // Built only after all four lookups succeed. A root of another class
                        // throws ClassCastException.
                        return new PictureItemBinding((LinearLayout) rootView);
                    }
                }
            }
        }
        // The message names the resource of id, the last lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

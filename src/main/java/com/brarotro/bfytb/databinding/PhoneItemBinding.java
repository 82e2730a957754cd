/*
 * Binds the phone_item layout under a RelativeLayout root. bind requires eight children in a fixed
 * order and builds the binding only when every one is present. None of the children is stored, so
 * callers get only the root. Both inflate overloads go through bind, which throws
 * NullPointerException for the first child it cannot find.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class PhoneItemBinding implements ViewBinding {

    /**
     * The only field. getRoot returns it, and bind sets it to the cast root.
     */
    public final RelativeLayout rootView;

    public PhoneItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the tree. parent, if present, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.phone_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneItemBinding bind(@NonNull View rootView) {
        // Lookup order sets which ID the error names: iv_send, linearLayout3, name, receiver_id,
        // receiver_file, receiver_file_txt, then two numeric IDs. id is set before each lookup.
        int id = R.id.iv_send;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_send)) != null) {
            id = R.id.linearLayout3;
            if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout3)) != null) {
                id = R.id.name;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.name)) != null) {
                    id = R.id.receiver_id;
                    // receiver_id is cast to EditText, so a view of another class under that ID
                    // throws ClassCastException instead of the missing-view error.
                    if (((EditText) ViewBindings.findChildViewById(rootView, R.id.receiver_id)) != null) {
                        id = R.id.receiver_file;
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.receiver_file)) != null) {
                            id = R.id.receiver_file_txt;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.receiver_file_txt)) != null) {
                                // The last two lookups use numeric ID literals. id is assigned
                                // first so a failure can still be named.
                                id = 2131297741;
                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131297741)) != null) {
                                    id = 2131297742;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131297742)) != null) {
                                        // All eight children were found. The cast throws
                                        // ClassCastException for a root that is not a
                                        // RelativeLayout.
                                        return new PhoneItemBinding((RelativeLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

/*
 * Binds the fragment_min layout under a LinearLayout root. bind looks up six children and stores
 * every one: four RelativeLayout entries and two TextViews. Callers reach them as fields after
 * inflate or bind. Both inflate overloads delegate to bind, and the object is built only when all
 * six lookups return a view. Otherwise bind throws on the first ID that failed.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class FragmentMinBinding implements ViewBinding {
    /**
     * These six fields are set once in the constructor. When the object comes from bind, none of
     * them is null, because construction happens only after every lookup succeeded.
     */
    public final RelativeLayout minFile;
    public final RelativeLayout minMusic;
    public final RelativeLayout minPicture;
    public final RelativeLayout minVideo;
    @NonNull
    public final LinearLayout rootView;
    public final TextView userName;
    public final TextView userPhone;

    /**
     * bind passes the root first, then minFile, minMusic, minPicture and minVideo, then userName
     * and userPhone. Swapping two same-typed parameters would still compile but bind the wrong
     * views.
     */
    public FragmentMinBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout minFile, @NonNull RelativeLayout minMusic, @NonNull RelativeLayout minPicture, @NonNull RelativeLayout minVideo, @NonNull TextView userName, @NonNull TextView userPhone) {
        this.rootView = rootView;
        this.minFile = minFile;
        this.minMusic = minMusic;
        this.minPicture = minPicture;
        this.minVideo = minVideo;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so parent only lends layout parameters here. Attaching is
        // left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_min, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the exception reports the first missing ID in this
        // order: min_file, then each numeric ID in turn.
        int id = R.id.min_file;
        RelativeLayout minFile = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.min_file);
        if (minFile != null) {
            // The remaining five lookups use numeric ID literals rather than R.id fields. id is
            // still assigned before each one, so the error message can resolve and name it.
            id = 2131296387;
            RelativeLayout minMusic = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296387);
            if (minMusic != null) {
                id = 2131296408;
                RelativeLayout minPicture = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296408);
                if (minPicture != null) {
                    id = 2131296409;
                    RelativeLayout minVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296409);
                    if (minVideo != null) {
                        id = 2131297698;
                        // userName and userPhone are cast to TextView, so a view of another class
                        // under either ID throws ClassCastException instead of being stored.
                        TextView userName = (TextView) ViewBindings.findChildViewById(rootView, 2131297698);
                        if (userName != null) {
                            id = 2131297672;
                            TextView userPhone = (TextView) ViewBindings.findChildViewById(rootView, 2131297672);
                            if (userPhone != null) {
                                // The root cast comes last. A root that is not a LinearLayout is
                                // reported by ClassCastException only after all six children were
                                // found.
                                return new FragmentMinBinding((LinearLayout) rootView, minFile, minMusic, minPicture, minVideo, userName, userPhone);
                            }
                        }
                    }
                }
            }
        }
        // If id has no resource entry, getResourceName throws Resources.NotFoundException instead
        // of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

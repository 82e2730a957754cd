/*
 * View binding for activity_more_details. inflate builds the layout, and bind checks for the back
 * button, the image and the save control. It then returns a binding whose rootView and main both
 * point at the root LinearLayout, or it throws naming the first child it could not find.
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

public final class ActivityMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final ImageView imageView2;

  /**
   * bntSave is typed as a TextView, while bntBack is an ImageView. If the layout changes the save
   * control's class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bntSave;

  /**
   * main is a parameter of its own, but bind always passes the root for both.
   */
  private ActivityMoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull ImageView bntBack, @NonNull ImageView imageView2, @NonNull TextView bntSave) {
    this.rootView = rootView;
    this.main = main;
    this.bntBack = bntBack;
    this.imageView2 = imageView2;
    this.bntSave = bntSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_more_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailsBinding bind(@NonNull View rootView) {
    // For example, with bntBack found and imageView2 absent, id is R.id.imageView2 at the break,
    // and bntSave is never looked up.
    int id;
    missingId: {
      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.bntSave;
      TextView bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

      // Both leading arguments are the same cast root. The cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new ActivityMoreDetailsBinding((LinearLayout) rootView, (LinearLayout) rootView, bntBack, imageView2, bntSave);
    }
    // Reached only after a break, so id holds the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

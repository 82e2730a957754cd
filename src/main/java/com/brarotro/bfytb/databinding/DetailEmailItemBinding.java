/*
 * Binds the detail_email_item layout, whose root is a LinearLayout holding two TextView children.
 * bind checks that both children exist before wrapping the root, and throws a NullPointerException
 * naming the first missing one.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class DetailEmailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DetailEmailItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to the parent itself only when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailEmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Both IDs in this block are literal integers. Whichever lookup returns null first leaves its
    // value in id for the error path after the block.
    missingId: {
      id = 2131297691;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = 2131297726;
      TextView emailType = ViewBindings.findChildViewById(rootView, id);
      if (emailType == null) {
        break missingId;
      }

      // The found TextViews are only presence checks; the binding stores the root, which must be a
      // LinearLayout.
      return new DetailEmailItemBinding((LinearLayout) rootView);
    }
    // getResourceName converts the failing integer ID into its package:type/entry name for the
    // message; it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

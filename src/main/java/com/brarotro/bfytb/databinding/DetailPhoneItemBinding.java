/*
 * Binds the detail_phone_item layout. bind requires two TextView children and wraps the
 * LinearLayout root, and an absent child makes it throw with that child's resource name.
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

public final class DetailPhoneItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DetailPhoneItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the explicit addView below
    // is the only place the view is attached.
    View root = inflater.inflate(R.layout.detail_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in source order: detail_phone_address first, then the literal ID. A miss
    // breaks out with id set to whichever one failed.
    missingId: {
      id = R.id.detail_phone_address;
      TextView detailPhoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailPhoneAddress == null) {
        break missingId;
      }

      // The same literal integer ID appears in the email detail binding; here it is expected to
      // resolve to a TextView.
      id = 2131297726;
      TextView phoneType = ViewBindings.findChildViewById(rootView, id);
      if (phoneType == null) {
        break missingId;
      }

      // Only the root survives into the binding; it must be a LinearLayout or the cast fails.
      return new DetailPhoneItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

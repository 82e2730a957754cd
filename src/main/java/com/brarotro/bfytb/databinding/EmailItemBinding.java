/*
 * Binds the email_item layout, whose RelativeLayout root must contain seven children of specific
 * widget types. bind looks each one up in a fixed order and stops at the first absent view,
 * throwing a NullPointerException with that view's resource name. On success it wraps only the
 * root, so callers fetch the child views through getRoot.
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

public final class EmailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root as given; the constructor does not check for children, so building the binding
   * through bind is what enforces their presence.
   */
  public EmailItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so that bind always receives the inflated layout root; with
    // attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailItemBinding bind(@NonNull View rootView) {
    int id;
    // Break-on-first-miss: with seven checks, a layout missing both the fourth and sixth views
    // reports only the fourth.
    missingId: {
      id = 2131296377;
      ImageView addEmailDel = ViewBindings.findChildViewById(rootView, id);
      if (addEmailDel == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this ID that is not a LinearLayout fails
      // with ClassCastException at this assignment, not with the missing-view error.
      id = R.id.add_email_type_click1;
      LinearLayout addEmailTypeClick1 = ViewBindings.findChildViewById(rootView, id);
      if (addEmailTypeClick1 == null) {
        break missingId;
      }

      // This ID and the one after it are literal integers and are typed as EditText and TextView
      // respectively.
      id = 2131297691;
      EditText addEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (addEmailValue == null) {
        break missingId;
      }

      id = 2131297702;
      TextView addPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneType == null) {
        break missingId;
      }

      id = R.id.custom_type_group;
      LinearLayout customTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (customTypeGroup == null) {
        break missingId;
      }

      id = R.id.show_phone_type;
      TextView showPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (showPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_add_phone_group;
      TextView tvAddPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoneGroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout.
      return new EmailItemBinding((RelativeLayout) rootView);
    }
    // id holds the failing lookup's value here, since every path into this code comes from a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

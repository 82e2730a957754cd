/*
 * Binds the reminder item layout, a RelativeLayout with three required text views. inflate and
 * bind form one chain: inflate builds the view tree, attaching it only if attachToParent is true,
 * and bind checks the children in order and wraps the root.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WarmReminderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WarmReminderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WarmReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarmReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException, so callers that attach must supply a parent.
    View root = inflater.inflate(2131493253, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarmReminderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296370;
      TextView checkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (checkNameTv == null) {
        break missingId;
      }

      id = 2131296386;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = 2131297700;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new WarmReminderItemBinding((RelativeLayout) rootView);
    }
    // Reached only through a break, with id holding the first text view not found; the thrown
    // message is the fixed prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout whose root is a SwipeRevealLayout, checking nine child views by ID:
 * three ImageViews, two LinearLayouts, a RelativeLayout and three TextViews. inflate produces the
 * tree and routes it through bind, which either returns a binding over the swipe root or throws
 * for the first missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwithItemBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  public SwithItemBinding(@NonNull SwipeRevealLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwithItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493242, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwithItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set to each ID just before it is searched for, so breaking out of this labeled block
    // carries the missing child's ID to the error message after it.
    missingId: {
      id = 2131296377;
      ImageView buttonFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonFileStatus == null) {
        break missingId;
      }

      id = 2131296435;
      LinearLayout changeLay = ViewBindings.findChildViewById(rootView, id);
      if (changeLay == null) {
        break missingId;
      }

      id = 2131297295;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = 2131297459;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131297527;
      ImageView itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = 2131297528;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a root that is not a SwipeRevealLayout but
      // has the first six children throws ClassCastException even if a later text view is also
      // missing; a miss among the first six is reported before any cast.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = 2131297683;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = 2131297702;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = 2131297728;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The returned binding wraps the already cast swipeLayout, which is the same object as
      // rootView.
      return new SwithItemBinding(swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an inflated layout whose FrameLayout root contains one RecyclerView.
 * inflate inflates the layout without letting the inflater attach it, attaches by hand if asked,
 * then calls bind. bind finds the list by ID or throws a NullPointerException naming the missing
 * resource.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmoticonsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView emoticonsRecyclerView;

  public FragmentEmoticonsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView emoticonsRecyclerView) {
    this.rootView = rootView;
    this.emoticonsRecyclerView = emoticonsRecyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmoticonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmoticonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492968, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmoticonsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296539;
      RecyclerView emoticonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the list is found, so a root of another type
      // that does contain the list ends in ClassCastException.
      return new FragmentEmoticonsListBinding((FrameLayout) rootView, emoticonsRecyclerView);
    }
    // id still holds the list's ID here, since that is the only lookup this bind performs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

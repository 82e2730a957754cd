/*
 * Binds the fragment_audio layout. bind checks five children and keeps three of them, a
 * RecyclerView and two LinearLayouts, as fields alongside the RelativeLayout root. The ImageView
 * and TextView it also checks are required but not stored. A missing child makes bind throw a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The RecyclerView found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The LinearLayout found under R.id.rt.
   */
  @NonNull
  public final LinearLayout rt;

  /**
   * The LinearLayout found under the literal ID checked last in bind.
   */
  @NonNull
  public final LinearLayout xh;

  /**
   * Parameter order (rt, xh, rootView, recyclerView) differs from field order, so a caller
   * building this binding directly must pass the arguments in this order.
   */
  public FragmentAudioBinding(@NonNull LinearLayout rt, @NonNull LinearLayout xh,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rt = rt;
    this.xh = xh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the explicit addView below is the only attach, and with attachToParent
    // true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to its ID, so the exception names the first absent
    // child in this order.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rt;
      LinearLayout rt = ViewBindings.findChildViewById(rootView, id);
      if (rt == null) {
        break missingId;
      }

      // The tv and wz lookups are required for bind to succeed, but their results are not passed
      // to the constructor.
      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wz;
      TextView wz = ViewBindings.findChildViewById(rootView, id);
      if (wz == null) {
        break missingId;
      }

      // This ID is a literal integer; the LinearLayout found here becomes the xh field.
      id = 2131297413;
      LinearLayout xh = ViewBindings.findChildViewById(rootView, id);
      if (xh == null) {
        break missingId;
      }

      // Only three of the five found children are handed on; the root must be a RelativeLayout or
      // the cast throws.
      return new FragmentAudioBinding(rt, xh, (RelativeLayout) rootView, recyclerView);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

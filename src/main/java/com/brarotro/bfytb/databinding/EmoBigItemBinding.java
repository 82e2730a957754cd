/*
 * Binds the emo_big_item layout. bind requires four children, two TextViews, a RecyclerView and a
 * RelativeLayout, under a LinearLayout root, and throws a NullPointerException naming the first
 * one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class EmoBigItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmoBigItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true the view is added here, so parent must
    // be non-null.
    View root = inflater.inflate(R.layout.emo_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoBigItemBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id unchanged from its assignment, so the exception names exactly
    // the view whose lookup failed.
    missingId: {
      id = R.id.item_big_rec;
      TextView itemBigRec = ViewBindings.findChildViewById(rootView, id);
      if (itemBigRec == null) {
        break missingId;
      }

      id = R.id.item_icon_rec;
      // The assigned type is checked at this line; a non-RecyclerView under this ID throws
      // ClassCastException instead of the missing-view error.
      RecyclerView itemIconRec = ViewBindings.findChildViewById(rootView, id);
      if (itemIconRec == null) {
        break missingId;
      }

      id = R.id.item_icon_rly;
      RelativeLayout itemIconRly = ViewBindings.findChildViewById(rootView, id);
      if (itemIconRly == null) {
        break missingId;
      }

      // This check uses a literal integer ID, which is still resolved to a name if the view is
      // absent.
      id = 2131297702;
      TextView itemSmallRec = ViewBindings.findChildViewById(rootView, id);
      if (itemSmallRec == null) {
        break missingId;
      }

      // All four children were found; the stored root must be a LinearLayout.
      return new EmoBigItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

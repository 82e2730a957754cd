/*
 * View binding for activity_jiao_cheng. It inflates the layout, looks up four required children by
 * id and wraps them with the root, which is exposed both as rootView and as main. bind fails fast
 * on the first absent child, so every public field of an instance is non-null.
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

public final class ActivityJiaoChengBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout main;

  public final ImageView bntBack;

  public final TextView titleText;

  public final ImageView imageView3;

  public final TextView bntOk;

  private ActivityJiaoChengBinding(LinearLayout rootView, ImageView bntBack, TextView titleText,
      ImageView imageView3, TextView bntOk) {
    this.rootView = rootView;
    // main is not a separate view; the constructor stores the root LinearLayout in both fields.
    this.main = rootView;
    this.bntBack = bntBack;
    this.titleText = titleText;
    this.imageView3 = imageView3;
    this.bntOk = bntOk;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoChengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoChengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_jiao_cheng, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoChengBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the first missing
    // child. For example, with bntBack present and titleText absent, the exception names
    // titleText.
    int id;
    missingId: {
      id = R.id.bntBack;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.bntOk;
      TextView bntOk = ViewBindings.findChildViewById(rootView, id);
      if (bntOk == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityJiaoChengBinding((LinearLayout) rootView, bntBack, titleText, imageView3,
          bntOk);
    }
    // getResourceName turns the int id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

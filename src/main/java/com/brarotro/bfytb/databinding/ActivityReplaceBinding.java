/*
 * Gives typed access to the views of the activity_replace layout, so callers need no findViewById
 * calls. Both inflate overloads build the layout and pass its root to bind. bind looks up every
 * child by ID and throws at once if any is absent, so a finished binding never holds a null view.
 * The private constructor only stores what bind found. The four type rows and the four xuan images
 * are kept as parallel fields.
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

public final class ActivityReplaceBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout main;

  public final ImageView bntBack;

  public final TextView bntSave;

  public final LinearLayout typeOne;

  public final LinearLayout typeTwo;

  public final LinearLayout typeThree;

  public final LinearLayout typeFour;

  public final ImageView xuanOne;

  public final ImageView xuanTwo;

  public final ImageView xuanThree;

  public final ImageView xuanFour;

  private ActivityReplaceBinding(LinearLayout rootView, ImageView bntBack, TextView bntSave,
      LinearLayout typeOne, LinearLayout typeTwo, LinearLayout typeThree, LinearLayout typeFour,
      ImageView xuanOne, ImageView xuanTwo, ImageView xuanThree, ImageView xuanFour) {
    this.rootView = rootView;
    // main is not looked up by ID. It aliases rootView, so both fields always refer to the same
    // LinearLayout.
    this.main = rootView;
    this.bntBack = bntBack;
    this.bntSave = bntSave;
    this.typeOne = typeOne;
    this.typeTwo = typeTwo;
    this.typeThree = typeThree;
    this.typeFour = typeFour;
    this.xuanOne = xuanOne;
    this.xuanTwo = xuanTwo;
    this.xuanThree = xuanThree;
    this.xuanFour = xuanFour;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // Adding happens below, once, and only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a root of another type throws ClassCastException. Java
    // evaluates the arguments left to right, so the first missing ID in this order is the one
    // reported.
    return new ActivityReplaceBinding((LinearLayout) rootView, required(rootView, R.id.bnt_back),
        required(rootView, R.id.bnt_save), required(rootView, R.id.type_one),
        required(rootView, R.id.type_two), required(rootView, R.id.type_three),
        required(rootView, R.id.type_four), required(rootView, R.id.xuan_one),
        required(rootView, R.id.xuan_two), required(rootView, R.id.xuan_three),
        required(rootView, R.id.xuan_four));
  }

  /**
   * T is inferred from each constructor parameter. The cast to it is checked where the result is
   * used, so a view of the wrong class fails there, not inside this method.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric ID into its package, type and entry name, so the message
      // names the missing view rather than a number.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

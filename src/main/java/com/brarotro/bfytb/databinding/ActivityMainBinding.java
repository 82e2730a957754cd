/*
 * View binding for activity_main. inflate builds the view tree, bind resolves thirteen required
 * children by id in a fixed order, and the private constructor stores them with the root, which is
 * also exposed as main. Callers get instances only through inflate or bind. Any absent child makes
 * bind throw instead of returning a partly filled binding.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout main;

  public final ImageView backButton;

  public final TextView textView4;

  public final TabLayout tabLayout;

  public final FrameLayout fragmentContainer;

  /**
   * bntBackup is typed only as View, so any widget class under that id passes bind, and callers
   * need a cast to use widget-specific methods.
   */
  public final View bntBackup;

  public final LinearLayout bottomLayout;

  public final TextView textView1;

  /**
   * bntDelete is typed as a LinearLayout. If the layout gives this id another widget class, the
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  public final LinearLayout bntDelete;

  public final ImageView imageView1;

  public final TextView textView2;

  public final LinearLayout linearLayout1;

  public final ImageView imageView2;

  public final TextView textView3;

  /**
   * Parameter order must match the call in bind. Swapping two of the same type, such as textView1
   * and textView2, would compile and silently bind the wrong views.
   */
  private ActivityMainBinding(LinearLayout rootView, ImageView backButton, TextView textView4,
      TabLayout tabLayout, FrameLayout fragmentContainer, View bntBackup, LinearLayout bottomLayout,
      TextView textView1, LinearLayout bntDelete, ImageView imageView1, TextView textView2,
      LinearLayout linearLayout1, ImageView imageView2, TextView textView3) {
    this.rootView = rootView;
    // main and rootView are the same object; no view is looked up by a main id.
    this.main = rootView;
    this.backButton = backButton;
    this.textView4 = textView4;
    this.tabLayout = tabLayout;
    this.fragmentContainer = fragmentContainer;
    this.bntBackup = bntBackup;
    this.bottomLayout = bottomLayout;
    this.textView1 = textView1;
    this.bntDelete = bntDelete;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. For example, if backButton and textView4 are found but
    // tabLayout is not, id still equals R.id.tabLayout when the break fires.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The id constant is fragment_container with an underscore, while the field is
      // fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.bntBackup;
      // Looked up with type View, so only a missing id fails this check, never a different widget
      // class.
      View bntBackup = ViewBindings.findChildViewById(rootView, id);
      if (bntBackup == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = R.id.bntDelete;
      LinearLayout bntDelete = ViewBindings.findChildViewById(rootView, id);
      if (bntDelete == null) {
        break missingId;
      }
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      // Reached only when all thirteen lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((LinearLayout) rootView, backButton, textView4, tabLayout,
          fragmentContainer, bntBackup, bottomLayout, textView1, bntDelete, imageView1, textView2,
          linearLayout1, imageView2, textView3);
    }
    // Reached only after a break, where id is the constant assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

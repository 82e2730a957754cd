/*
 * View binding for activity_main_two. The static inflate methods build the layout and hand its
 * root to bind, which checks thirteen required children in the order of their field names and
 * passes them, with the root, to the private constructor. Every public field is final and non-null
 * once an instance exists, because bind throws on the first absent child instead of returning.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_main_two: the title bar, the tabs, the fragment container and the bottom
 * bar (textView1 in linearLayout1, delete and export). The root is main.
 */
public final class ActivityMainTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bntDelete;

  @NonNull
  public final LinearLayout bntExport;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A FragmentContainerView, so fragments can be placed into it by its id through a fragment
   * manager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the same object as rootView. It comes from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Fifteen arguments, with rootView first and main tenth; bind passes the root for both.
   */
  private ActivityMainTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bntDelete,
      @NonNull LinearLayout bntExport, @NonNull LinearLayout bottomLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout main, @NonNull TabLayout tabLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bntDelete = bntDelete;
    this.bntExport = bntExport;
    this.bottomLayout = bottomLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.main = main;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // id always names the child being checked. For example, if bntDelete and bntExport exist but
    // bottomLayout does not, the exception names bottomLayout.
    int id;
    missingId: {
      id = R.id.bntDelete;
      LinearLayout bntDelete = ViewBindings.findChildViewById(rootView, id);
      if (bntDelete == null) {
        break missingId;
      }

      id = R.id.bntExport;
      LinearLayout bntExport = ViewBindings.findChildViewById(rootView, id);
      if (bntExport == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Typed as FragmentContainerView. If the layout declares a different class under this id,
      // the assignment throws ClassCastException rather than breaking out.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // No lookup is done for main, because the root itself is that view. This cast throws
      // ClassCastException if the top element is not a LinearLayout, and it does so before
      // tabLayout and the text views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast again here, so the first argument and main are the same object.
      return new ActivityMainTwoBinding((LinearLayout) rootView, bntDelete, bntExport, bottomLayout,
          fragmentContainerView, imageView2, imageView3, imageView4, linearLayout1, main,
          tabLayout, textView1, textView2, textView3, textView4);
    }
    // Built only after a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

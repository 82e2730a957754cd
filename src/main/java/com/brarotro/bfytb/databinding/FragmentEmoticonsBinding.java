/*
 * Gives typed access to an inflated layout whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate passes the new root to bind, which looks up the two children by ID in order
 * and throws a NullPointerException naming the first one missing. The constructor only stores the
 * references.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentEmoticonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentEmoticons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  public FragmentEmoticonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentEmoticons, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.fragmentEmoticons = fragmentEmoticons;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmoticonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for this view because it is the root itself, so fragmentEmoticons and
      // rootView end up as the same object. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout fragmentEmoticons = (LinearLayout) rootView;

      // If both children were absent, the break here fires first, and the error names only the tab
      // layout's ID.
      id = 2131297589;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297761;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new FragmentEmoticonsBinding((LinearLayout) rootView, fragmentEmoticons, tabLayout,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

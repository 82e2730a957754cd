/*
 * Gives typed access to the views of the activity_search layout: an edit field, a search button, a
 * result RecyclerView and a zanwu text. inflate builds the layout and passes the root to bind.
 * bind requires all five children and throws if any is missing, so every field is non-null once
 * built.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class ActivitySearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout main;

  public final ImageView bntBack;

  public final EditText searchEditText;

  public final TextView bntSearch;

  public final RecyclerView resultList;

  public final TextView zanwu;

  private ActivitySearchBinding(LinearLayout rootView, ImageView bntBack, EditText searchEditText,
      TextView bntSearch, RecyclerView resultList, TextView zanwu) {
    this.rootView = rootView;
    // main aliases rootView, so both fields point to the same root layout.
    this.main = rootView;
    this.bntBack = bntBack;
    this.searchEditText = searchEditText;
    this.bntSearch = bntSearch;
    this.resultList = resultList;
    this.zanwu = zanwu;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. That case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws. Lookups run in argument order, so the
    // first missing ID among the five is the one reported.
    return new ActivitySearchBinding((LinearLayout) rootView, required(rootView, R.id.bnt_back),
        required(rootView, R.id.search_edit_text), required(rootView, R.id.bnt_search),
        required(rootView, R.id.result_list), required(rootView, R.id.zanwu));
  }

  private static <T extends View> T required(View rootView, int id) {
    // A null from the lookup means the layout lacks this ID. It is turned into an exception naming
    // the resource, not returned.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

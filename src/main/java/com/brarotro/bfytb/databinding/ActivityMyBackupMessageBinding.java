/*
 * View binding for activity_my_backup_message. inflate builds the layout, bind looks up thirteen
 * required children by their snake_case ids, and the private constructor stores them. The
 * constructor then fills six more fields from those same objects, so an alias and its source are
 * one view, and a change made through either, such as setVisibility, shows through both. An
 * instance exists only when every lookup succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

/**
 * Binding for activity_my_backup_message; the root LinearLayout is also kept as main. The edit-mode
 * handlers name some views differently: bianjiLayout, bottomText, icAll, footerIcon and zanwuLayout.
 */
public final class ActivityMyBackupMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout listHeaderLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * mListView is typed as a LinearLayout; the scrolling list is recyclerView.
   */
  @NonNull
  public final LinearLayout mListView;

  @NonNull
  public final TextView allLabel;

  @NonNull
  public final ImageView allSelect;

  @NonNull
  public final ImageView bntBack;

  @NonNull
  public final TextView bntPiliang;

  @NonNull
  public final TextView bntCanls;

  @NonNull
  public final LinearLayout bntAll;

  @NonNull
  public final TextView bntDelete;

  @NonNull
  public final TextView bntDaochu;

  @NonNull
  public final LinearLayout main;

  /**
   * None of these fields has an id lookup of its own; each is assigned in the constructor from a
   * view that was looked up.
   */
  @NonNull
  public final LinearLayout bianjiLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView icAll;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final LinearLayout zanwuLayout;

  /**
   * Takes only the fourteen looked-up views and the root. The six aliases are derived from them,
   * so adding an alias needs no change to bind.
   */
  private ActivityMyBackupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout listHeaderLayout,
      @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout mListView,
      @NonNull TextView allLabel,
      @NonNull ImageView allSelect,
      @NonNull ImageView bntBack,
      @NonNull TextView bntPiliang,
      @NonNull TextView bntCanls,
      @NonNull LinearLayout bntAll,
      @NonNull TextView bntDelete,
      @NonNull TextView bntDaochu) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.listHeaderLayout = listHeaderLayout;
    this.bottomLayout = bottomLayout;
    this.mListView = mListView;
    this.allLabel = allLabel;
    this.allSelect = allSelect;
    this.bntBack = bntBack;
    this.bntPiliang = bntPiliang;
    this.bntCanls = bntCanls;
    this.bntAll = bntAll;
    this.bntDelete = bntDelete;
    this.bntDaochu = bntDaochu;
    // These fields are final and copied from parameters, so an alias can never drift from its
    // source after construction.
    this.main = rootView;
    this.bianjiLayout = listHeaderLayout;
    this.bottomText = allLabel;
    this.icAll = allSelect;
    // icAll and footerIcon are both allSelect, so setting an image through one of them changes the
    // icon shown for all three names.
    this.footerIcon = allSelect;
    this.zanwuLayout = emptyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBackupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBackupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_backup_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBackupMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom, and the first missing view's id is the one reported.
    missingId: {
      // For example, if recycler_view is present but empty_layout is absent, id is
      // R.id.empty_layout when the break fires, and that name goes into the exception.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.list_header_layout;
      LinearLayout listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // m_list_view is looked up as a LinearLayout. A different container class under that id
      // throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.m_list_view;
      LinearLayout mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.all_label;
      TextView allLabel = ViewBindings.findChildViewById(rootView, id);
      if (allLabel == null) {
        break missingId;
      }

      // all_select is the only lookup that feeds three fields: allSelect, icAll and footerIcon.
      id = R.id.all_select;
      ImageView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bnt_back;
      ImageView bntBack = ViewBindings.findChildViewById(rootView, id);
      if (bntBack == null) {
        break missingId;
      }

      id = R.id.bnt_piliang;
      TextView bntPiliang = ViewBindings.findChildViewById(rootView, id);
      if (bntPiliang == null) {
        break missingId;
      }

      id = R.id.bnt_canls;
      TextView bntCanls = ViewBindings.findChildViewById(rootView, id);
      if (bntCanls == null) {
        break missingId;
      }

      id = R.id.bnt_all;
      LinearLayout bntAll = ViewBindings.findChildViewById(rootView, id);
      if (bntAll == null) {
        break missingId;
      }

      id = R.id.bnt_delete;
      TextView bntDelete = ViewBindings.findChildViewById(rootView, id);
      if (bntDelete == null) {
        break missingId;
      }

      id = R.id.bnt_daochu;
      TextView bntDaochu = ViewBindings.findChildViewById(rootView, id);
      if (bntDaochu == null) {
        break missingId;
      }

      // Arguments follow the lookup order above. The root cast fails with ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityMyBackupMessageBinding((LinearLayout) rootView, recyclerView, emptyLayout,
          listHeaderLayout, bottomLayout, mListView, allLabel, allSelect, bntBack, bntPiliang,
          bntCanls, bntAll, bntDelete, bntDaochu);
    }
    // getResourceName resolves the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

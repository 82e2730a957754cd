package com.dream.common.databinding;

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
import com.dream.common.R;

public final class ActivityCommonPrivacyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView itemPrivacyPolicy;

  @NonNull
  public final TextView itemUserAgreement;

  @NonNull
  public final TextView itemSdkList;

  private ActivityCommonPrivacyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull ImageView ivBack, @NonNull TextView itemPrivacyPolicy, @NonNull TextView itemUserAgreement, @NonNull TextView itemSdkList) {
    this.rootView = rootView;
    this.main = main;
    this.ivBack = ivBack;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemUserAgreement = itemUserAgreement;
    this.itemSdkList = itemSdkList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_privacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPrivacyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      TextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemUserAgreement;
      TextView itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.itemSdkList;
      TextView itemSdkList = ViewBindings.findChildViewById(rootView, id);
      if (itemSdkList == null) {
        break missingId;
      }

      return new ActivityCommonPrivacyListBinding((LinearLayout) rootView, (LinearLayout) rootView, ivBack, itemPrivacyPolicy, itemUserAgreement, itemSdkList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

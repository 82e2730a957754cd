/*
 * Binds activity_editor_card, a RelativeLayout root with sixteen lookups, fourteen of which are
 * kept as fields; the other two are only checked for presence. The root is cast twice, once into
 * contentLayout midway through the lookups and once for rootView at construction, so both fields
 * hold the same object. Lookups run in a fixed order, and the first absent id is reported by
 * resource name in a NullPointerException.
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

public final class ActivityEditorCardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView addCardCloseImg;

  public final LinearLayout headerLayout;

  public final TextView cardToTb;

  public final TextView cancelTv;

  public final RecyclerView optionsRv;

  /**
   * When the binding is built by bind, this is the root itself rather than a child found by id.
   */
  public final RelativeLayout contentLayout;

  public final LinearLayout dialogContainer;

  public final RecyclerView pagesRv;

  public final ImageView cardToTbBack;

  public final TextView dialogTitleTv;

  public final TextView okTv;

  public final TextView titleTv;

  public final TextView infoTv;

  public final TextView hintTv;

  public final TextView actionTv;

  /**
   * Sixteen views come in with no alias fields; unlike the chat bindings, each field maps to
   * exactly one parameter and one name.
   */
  public ActivityEditorCardBinding(RelativeLayout rootView,
      ImageView addCardCloseImg, LinearLayout headerLayout,
      TextView cardToTb, TextView cancelTv, RecyclerView optionsRv,
      RelativeLayout contentLayout, LinearLayout dialogContainer,
      RecyclerView pagesRv, ImageView cardToTbBack,
      TextView dialogTitleTv, TextView okTv, TextView titleTv,
      TextView infoTv, TextView hintTv, TextView actionTv) {
    this.rootView = rootView;
    this.addCardCloseImg = addCardCloseImg;
    this.headerLayout = headerLayout;
    this.cardToTb = cardToTb;
    this.cancelTv = cancelTv;
    this.optionsRv = optionsRv;
    this.contentLayout = contentLayout;
    this.dialogContainer = dialogContainer;
    this.pagesRv = pagesRv;
    this.cardToTbBack = cardToTbBack;
    this.dialogTitleTv = dialogTitleTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
    this.infoTv = infoTv;
    this.hintTv = hintTv;
    this.actionTv = actionTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editor_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check, including the two presence-only ones, skips construction; id then
    // names the first lookup that returned null, and later ids are never tried.
    missingId: {
      id = 2131296365;
      ImageView addCardCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (addCardCloseImg == null) {
        break missingId;
      }

      id = 2131296377;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296378;
      TextView cardToTb = ViewBindings.findChildViewById(rootView, id);
      if (cardToTb == null) {
        break missingId;
      }

      id = 2131296399;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // Required child that the binding does not keep.
      id = 2131296413;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296537;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      // Required child that the binding does not keep.
      id = 2131297295;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even when a later id would be absent.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297388;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = 2131297457;
      RecyclerView pagesRv = ViewBindings.findChildViewById(rootView, id);
      if (pagesRv == null) {
        break missingId;
      }

      id = 2131297459;
      ImageView cardToTbBack = ViewBindings.findChildViewById(rootView, id);
      if (cardToTbBack == null) {
        break missingId;
      }

      id = 2131297683;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = 2131297691;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = 2131297702;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = 2131297711;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = 2131297720;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = 2131297728;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object here.
      return new ActivityEditorCardBinding((RelativeLayout) rootView, addCardCloseImg, headerLayout,
          cardToTb, cancelTv, optionsRv, contentLayout, dialogContainer,
          pagesRv, cardToTbBack, dialogTitleTv, okTv, titleTv, infoTv, hintTv, actionTv);
    }
    // getResourceName throws Resources.NotFoundException rather than returning a name if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

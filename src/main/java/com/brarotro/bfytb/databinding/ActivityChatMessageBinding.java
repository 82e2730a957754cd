/*
 * Binds activity_chat_message, whose root is a RelativeLayout. It looks up ten children by id in a
 * fixed order and fails on the first absent one with a NullPointerException that names the
 * resource. The constructor stores each view under two names, a primary field and an alias, and
 * main aliases the root itself. Changing which view a name refers to therefore means editing both
 * the constructor parameter and its alias assignment.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class ActivityChatMessageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView avatarImg;

  public final ImageView backImg;

  public final ImageView cameraImg;

  public final LinearLayout chatHeaderContainer;

  public final TextView chatNameTv;

  /**
   * Declared as a LinearLayout, so the view bind finds under this id must be a LinearLayout for
   * the assignment there to succeed.
   */
  public final LinearLayout messageRv;

  public final ImageView microphoneImg;

  public final EditText searchEt;

  public final EditText sendTv;

  /**
   * statusBarSpace has no alias, unlike every other child field here.
   */
  public final RelativeLayout statusBarSpace;

  /** Same view as avatarImg. */
  public final ImageView bntBack;

  /** Same view as backImg. */
  public final ImageView bntDaochu;

  /** Same view as cameraImg. */
  public final ImageView bntDelete;

  /** Same view as chatHeaderContainer. */
  public final LinearLayout bntLayout;

  /** Same view as chatNameTv. */
  public final TextView bntToIdentify;

  /** Same view as messageRv. */
  public final LinearLayout bottomLayout;

  /** Same view as microphoneImg. */
  public final ImageView emojiImage;

  /** Same view as searchEt. */
  public final EditText edMagess;

  /** Same view as sendTv. */
  public final EditText edName;

  /** Same view as rootView. */
  public final RelativeLayout main;

  /**
   * Eleven views come in. The ten alias assignments that follow reuse them, so no extra lookup
   * happens.
   */
  public ActivityChatMessageBinding(RelativeLayout rootView, ImageView avatarImg,
      ImageView backImg, ImageView cameraImg,
      LinearLayout chatHeaderContainer, TextView chatNameTv,
      LinearLayout messageRv, ImageView microphoneImg,
      EditText searchEt, EditText sendTv,
      RelativeLayout statusBarSpace) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.chatHeaderContainer = chatHeaderContainer;
    this.chatNameTv = chatNameTv;
    this.messageRv = messageRv;
    this.microphoneImg = microphoneImg;
    this.searchEt = searchEt;
    this.sendTv = sendTv;
    this.statusBarSpace = statusBarSpace;
    this.bntBack = avatarImg;
    this.bntDaochu = backImg;
    this.bntDelete = cameraImg;
    this.bntLayout = chatHeaderContainer;
    this.bntToIdentify = chatNameTv;
    this.bottomLayout = messageRv;
    this.emojiImage = microphoneImg;
    this.edMagess = searchEt;
    this.edName = sendTv;
    // main is the root, so main, rootView and getRoot all yield one object.
    this.main = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout params unless attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each findChildViewById result is cast to the local's declared type on assignment. A view of
    // another class under an expected id therefore throws ClassCastException instead of reaching
    // the message below.
    missingId: {
      id = 2131296365;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = 2131296376;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = 2131296377;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = 2131296382;
      LinearLayout chatHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderContainer == null) {
        break missingId;
      }

      id = 2131296402;
      TextView chatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatNameTv == null) {
        break missingId;
      }

      id = 2131296413;
      LinearLayout messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = 2131296454;
      ImageView microphoneImg = ViewBindings.findChildViewById(rootView, id);
      if (microphoneImg == null) {
        break missingId;
      }

      id = 2131296530;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = 2131296531;
      EditText sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, id still holds its value when
      // control leaves the block.
      id = 2131297627;
      RelativeLayout statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new ActivityChatMessageBinding((RelativeLayout) rootView, avatarImg, backImg, cameraImg,
          chatHeaderContainer, chatNameTv, messageRv, microphoneImg, searchEt, sendTv,
          statusBarSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

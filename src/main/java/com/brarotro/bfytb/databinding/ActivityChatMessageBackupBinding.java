/*
 * Binds activity_chat_message_backup. Two child views are looked up by id, and the root
 * LinearLayout itself fills the third slot. The three alias fields point at the same objects as
 * the primary fields, so either name reaches the same view. The first absent id ends the lookups
 * and is reported by resource name in a NullPointerException.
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

public final class ActivityChatMessageBackupBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView avatarImg;

  public final TextView messageTv;

  public final LinearLayout bodyContainer;

  /** Same view as avatarImg. */
  public final ImageView bntBack;

  /** Same view as messageTv. */
  public final TextView bntToIdentify;

  /** Same view as bodyContainer. */
  public final LinearLayout main;

  /**
   * Each alias is assigned from its matching parameter, so an alias can never drift from its
   * primary field. The root is stored separately from bodyContainer, but bind passes the same
   * object for both.
   */
  public ActivityChatMessageBackupBinding(LinearLayout rootView,
      ImageView avatarImg, TextView messageTv,
      LinearLayout bodyContainer) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.messageTv = messageTv;
    this.bodyContainer = bodyContainer;
    this.bntBack = avatarImg;
    this.bntToIdentify = messageTv;
    this.main = bodyContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_message_backup, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296365;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = 2131296402;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // bodyContainer, and through it main, is the root cast again, so a root of another type
      // fails with ClassCastException before construction.
      LinearLayout bodyContainer = (LinearLayout) rootView;

      return new ActivityChatMessageBackupBinding((LinearLayout) rootView, avatarImg,
          messageTv, bodyContainer);
    }
    // id here is whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

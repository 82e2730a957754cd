/*
 * Binds activity_export_page. Three ImageViews and one TextView are looked up under the
 * RelativeLayout root, and each is also exposed through an alias field pointing at the same
 * object. The first absent id stops the lookups and is named in a NullPointerException; otherwise
 * the root, cast once into a local, becomes rootView.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class ActivityExportPageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView closeTv;

  public final ImageView inviteFriend;

  public final ImageView mineBack;

  public final TextView shareTitleTv;

  /** Same view as closeTv. */
  public final ImageView bntBack;

  /** Same view as inviteFriend. */
  public final ImageView bntCopy;

  /** Same view as mineBack. */
  public final ImageView bntNext;

  /** Same view as shareTitleTv. */
  public final TextView exportText;

  /**
   * Each alias is copied from its primary parameter, so both names always refer to the same view.
   */
  public ActivityExportPageBinding(RelativeLayout rootView, ImageView closeTv,
      ImageView inviteFriend, ImageView mineBack,
      TextView shareTitleTv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.inviteFriend = inviteFriend;
    this.mineBack = mineBack;
    this.shareTitleTv = shareTitleTv;
    this.bntBack = closeTv;
    this.bntCopy = inviteFriend;
    this.bntNext = mineBack;
    this.exportText = shareTitleTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only on request; attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_export_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296365;
      ImageView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = 2131296375;
      ImageView inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = 2131296385;
      ImageView mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before shareTitleTv is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = 2131297707;
      TextView shareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleTv == null) {
        break missingId;
      }

      return new ActivityExportPageBinding(root, closeTv, inviteFriend,
          mineBack, shareTitleTv);
    }
    // id holds the value set just before the lookup that returned null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

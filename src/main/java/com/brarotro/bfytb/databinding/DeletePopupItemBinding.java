/*
 * Binds the delete_popup_item layout. inflate creates the tree and bind confirms that three
 * TextView children are present before wrapping the RelativeLayout root. Callers reach the views
 * through getRoot, because the checked children are not kept as fields.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class DeletePopupItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DeletePopupItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so addView below runs once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delete_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopupItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, and the first miss jumps past the return. id keeps that
    // miss's value, so the error names the earliest absent view, not every absent view.
    missingId: {
      id = R.id.popup_folder_name;
      TextView popupFolderName = ViewBindings.findChildViewById(rootView, id);
      if (popupFolderName == null) {
        break missingId;
      }

      // This check uses a literal integer ID rather than an R.id constant; getResourceName below
      // still turns it into a readable name if the view is absent.
      id = 2131296377;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All three lookups passed at this point; the root must be a RelativeLayout, otherwise the
      // cast throws ClassCastException.
      return new DeletePopupItemBinding((RelativeLayout) rootView);
    }
    // Only reached through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

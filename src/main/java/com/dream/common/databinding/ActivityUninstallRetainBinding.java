/*
 * View binding for the uninstall-retention screen: bind looks up two button TextViews and four
 * reason rows by id and stores them with the root LinearLayout. Each reason row is a
 * RelativeLayout, a CheckBox and a TextView. inflate builds activity_uninstall_retain and hands it
 * to bind. The first view that cannot be found stops binding with a NullPointerException naming
 * it. Unlike the other bindings here, there is no main field; the root is reachable only through
 * getRoot.
 */
package com.dream.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dream.common.R;

public final class ActivityUninstallRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button2;

  /**
   * The reason fields come in numbered triples (itemReasonN, cbReasonN, tvReasonN) for N from 1 to
   * 4. The numbering matches the R.id names bind uses for each.
   */
  @NonNull
  public final RelativeLayout itemReason1;

  @NonNull
  public final CheckBox cbReason1;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final RelativeLayout itemReason2;

  @NonNull
  public final CheckBox cbReason2;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final RelativeLayout itemReason3;

  @NonNull
  public final CheckBox cbReason3;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final RelativeLayout itemReason4;

  @NonNull
  public final CheckBox cbReason4;

  @NonNull
  public final TextView tvReason4;

  /**
   * Parameters follow the order in which bind finds the views: the two buttons first, then each
   * reason's row, check box and label. Each is stored unchanged.
   */
  private ActivityUninstallRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull TextView button2, @NonNull RelativeLayout itemReason1, @NonNull CheckBox cbReason1, @NonNull TextView tvReason1, @NonNull RelativeLayout itemReason2, @NonNull CheckBox cbReason2, @NonNull TextView tvReason2, @NonNull RelativeLayout itemReason3, @NonNull CheckBox cbReason3, @NonNull TextView tvReason3, @NonNull RelativeLayout itemReason4, @NonNull CheckBox cbReason4, @NonNull TextView tvReason4) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.itemReason1 = itemReason1;
    this.cbReason1 = cbReason1;
    this.tvReason1 = tvReason1;
    this.itemReason2 = itemReason2;
    this.cbReason2 = cbReason2;
    this.tvReason2 = tvReason2;
    this.itemReason3 = itemReason3;
    this.cbReason3 = cbReason3;
    this.tvReason3 = tvReason3;
    this.itemReason4 = itemReason4;
    this.cbReason4 = cbReason4;
    this.tvReason4 = tvReason4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes the layout params. Passing true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_uninstall_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so when several are
      // missing only the earliest is reported. For example, with button2 and cbReason3 both
      // absent, the message names button2.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.itemReason1;
      RelativeLayout itemReason1 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason1 == null) {
        break missingId;
      }

      // The check box is looked up from rootView rather than from itemReason1, so finding the row
      // does not depend on the check box being inside it.
      id = R.id.cbReason1;
      CheckBox cbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason1 == null) {
        break missingId;
      }

      id = R.id.tvReason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.itemReason2;
      RelativeLayout itemReason2 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason2 == null) {
        break missingId;
      }

      id = R.id.cbReason2;
      CheckBox cbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason2 == null) {
        break missingId;
      }

      id = R.id.tvReason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.itemReason3;
      RelativeLayout itemReason3 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason3 == null) {
        break missingId;
      }

      id = R.id.cbReason3;
      CheckBox cbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason3 == null) {
        break missingId;
      }

      id = R.id.tvReason3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.itemReason4;
      RelativeLayout itemReason4 = ViewBindings.findChildViewById(rootView, id);
      if (itemReason4 == null) {
        break missingId;
      }

      id = R.id.cbReason4;
      CheckBox cbReason4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReason4 == null) {
        break missingId;
      }

      id = R.id.tvReason4;
      TextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason4 == null) {
        break missingId;
      }

      // All fourteen views were found non-null by this point. Only the root is cast, to
      // LinearLayout, and a root of another type throws ClassCastException.
      return new ActivityUninstallRetainBinding((LinearLayout) rootView, button, button2, itemReason1, cbReason1, tvReason1, itemReason2, cbReason2, tvReason2, itemReason3, cbReason3, tvReason3, itemReason4, cbReason4, tvReason4);
    }
    // This runs only after a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

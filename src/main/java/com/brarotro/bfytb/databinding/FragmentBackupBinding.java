/*
 * Binds the fragment_backup layout. bind finds nine child views, six LinearLayouts and three
 * ImageViews, and stores each one in a public final field next to the LinearLayout root. Lookups
 * run in a fixed order, and the first child not found makes bind throw a NullPointerException that
 * names its resource.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarotro.bfytb.R;

public final class FragmentBackupBinding implements ViewBinding {
  /**
   * The root LinearLayout, passed to the constructor as the same rootView that bind searched.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout xh;

  @NonNull
  public final ImageView xq;

  @NonNull
  public final LinearLayout xx;

  @NonNull
  public final LinearLayout zc;

  @NonNull
  public final ImageView zhxq;

  @NonNull
  public final ImageView zhxq2;

  @NonNull
  public final LinearLayout zhxx;

  @NonNull
  public final LinearLayout zhzc;

  @NonNull
  public final LinearLayout zjxx;

  /**
   * Arguments map one-to-one onto the fields in the same order, and every one of them is expected
   * non-null.
   */
  public FragmentBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout xh,
      @NonNull ImageView xq, @NonNull LinearLayout xx, @NonNull LinearLayout zc,
      @NonNull ImageView zhxq, @NonNull ImageView zhxq2, @NonNull LinearLayout zhxx,
      @NonNull LinearLayout zhzc, @NonNull LinearLayout zjxx) {
    this.rootView = rootView;
    this.xh = xh;
    this.xq = xq;
    this.xx = xx;
    this.zc = zc;
    this.zhxq = zhxq;
    this.zhxq2 = zhxq2;
    this.zhxx = zhxx;
    this.zhzc = zhzc;
    this.zjxx = zjxx;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    int id;
    // Nine sequential checks; the first miss breaks out with id holding that view's ID. For
    // example, if zhxq and zjxx were both absent, the message would name zhxq.
    missingId: {
      // The first check uses a literal integer ID; the LinearLayout found here becomes the xh
      // field.
      id = 2131296372;
      LinearLayout xh = ViewBindings.findChildViewById(rootView, id);
      if (xh == null) {
        break missingId;
      }

      id = R.id.xq;
      // Here and in the later checks, a view under the ID that is not of the declared type throws
      // ClassCastException at the assignment, before the null check runs.
      ImageView xq = ViewBindings.findChildViewById(rootView, id);
      if (xq == null) {
        break missingId;
      }

      id = R.id.xx;
      LinearLayout xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.zc;
      LinearLayout zc = ViewBindings.findChildViewById(rootView, id);
      if (zc == null) {
        break missingId;
      }

      // zhxq and zhxq2 are separate IDs, so each must exist on its own for bind to succeed.
      id = R.id.zhxq;
      ImageView zhxq = ViewBindings.findChildViewById(rootView, id);
      if (zhxq == null) {
        break missingId;
      }

      id = R.id.zhxq2;
      ImageView zhxq2 = ViewBindings.findChildViewById(rootView, id);
      if (zhxq2 == null) {
        break missingId;
      }

      id = R.id.zhxx;
      LinearLayout zhxx = ViewBindings.findChildViewById(rootView, id);
      if (zhxx == null) {
        break missingId;
      }

      id = R.id.zhzc;
      LinearLayout zhzc = ViewBindings.findChildViewById(rootView, id);
      if (zhzc == null) {
        break missingId;
      }

      id = R.id.zjxx;
      LinearLayout zjxx = ViewBindings.findChildViewById(rootView, id);
      if (zjxx == null) {
        break missingId;
      }

      // Every lookup succeeded, so all nine children are stored; the root must be a LinearLayout
      // for the cast.
      return new FragmentBackupBinding((LinearLayout) rootView, xh, xq, xx, zc, zhxq, zhxq2, zhxx,
          zhzc, zjxx);
    }
    // Entered only through a break, so id is the ID of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

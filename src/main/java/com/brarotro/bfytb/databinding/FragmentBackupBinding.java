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

/**
 * Binding for fragment_backup with a LinearLayout root. All looked-up children are kept as fields.
 */
public final class FragmentBackupBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout jiaochengLayout;

  @NonNull
  public final LinearLayout bntToChat;

  @NonNull
  public final LinearLayout bntChat;

  @NonNull
  public final LinearLayout bntWxjiao;

  @NonNull
  public final LinearLayout bntQqjiao;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * The parameter order matches the field order, root first, and every argument must be non-null.
   */
  public FragmentBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout xh,
      @NonNull ImageView xq, @NonNull LinearLayout xx, @NonNull LinearLayout zc,
      @NonNull ImageView zhxq, @NonNull ImageView zhxq2, @NonNull LinearLayout zhxx,
      @NonNull LinearLayout zhzc, @NonNull LinearLayout zjxx, @NonNull LinearLayout jiaochengLayout,
      @NonNull LinearLayout bntToChat, @NonNull LinearLayout bntChat, @NonNull LinearLayout bntWxjiao,
      @NonNull LinearLayout bntQqjiao, @NonNull ImageView secondIcon, @NonNull ImageView headerIcon,
      @NonNull LinearLayout thirdLayout, @NonNull ImageView thirdIcon) {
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
    this.jiaochengLayout = jiaochengLayout;
    this.bntToChat = bntToChat;
    this.bntChat = bntChat;
    this.bntWxjiao = bntWxjiao;
    this.bntQqjiao = bntQqjiao;
    this.secondIcon = secondIcon;
    this.headerIcon = headerIcon;
    this.thirdLayout = thirdLayout;
    this.thirdIcon = thirdIcon;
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
    // The parent supplies layout params without being attached. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, whose id the error then names. The order here
    // therefore decides which one is reported.
    missingId: {
      // xh is found through a literal id rather than R.id.xh, and a failing lookup resolves that
      // literal by name.
      id = 2131296372;
      LinearLayout xh = ViewBindings.findChildViewById(rootView, id);
      if (xh == null) {
        break missingId;
      }

      id = R.id.xq;
      // xq, zhxq and zhxq2 must be ImageViews and the rest LinearLayouts; any other class throws
      // ClassCastException.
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

      id = R.id.jiaocheng_layout;
      LinearLayout jiaochengLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiaochengLayout == null) {
        break missingId;
      }

      id = R.id.bnt_to_chat;
      LinearLayout bntToChat = ViewBindings.findChildViewById(rootView, id);
      if (bntToChat == null) {
        break missingId;
      }

      id = R.id.bnt_chat;
      LinearLayout bntChat = ViewBindings.findChildViewById(rootView, id);
      if (bntChat == null) {
        break missingId;
      }

      id = R.id.bnt_wxjiao;
      LinearLayout bntWxjiao = ViewBindings.findChildViewById(rootView, id);
      if (bntWxjiao == null) {
        break missingId;
      }

      id = R.id.bnt_qqjiao;
      LinearLayout bntQqjiao = ViewBindings.findChildViewById(rootView, id);
      if (bntQqjiao == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed, and it needs the root to be a
      // LinearLayout.
      return new FragmentBackupBinding((LinearLayout) rootView, xh, xq, xx, zc, zhxq, zhxq2, zhxx,
          zhzc, zjxx, jiaochengLayout, bntToChat, bntChat, bntWxjiao, bntQqjiao, secondIcon, headerIcon,
          thirdLayout, thirdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

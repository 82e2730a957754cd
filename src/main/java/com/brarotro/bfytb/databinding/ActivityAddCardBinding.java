/*
 * Binds the activity_add_card layout to typed fields. inflate builds the tree detached, optionally
 * attaches it, and passes the root to bind, which looks up thirteen required children by id in a
 * fixed order. The first child not found ends the lookups through the labeled block and becomes a
 * NullPointerException naming that resource. Only when every child is present is the binding
 * built, and the root LinearLayout itself serves as pageNavRoot.
 */
package com.brarotro.bfytb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Every field is final and set once in the constructor, so a binding always reflects the views it
 * was built with.
 */
public final class ActivityAddCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout addCardHeaderContainer;

  public final ImageView backImg;

  public final TextView cardNumberTitle;

  public final ImageView flipCardIcon;

  public final ImageView frontCardIcon;

  public final ImageView page1AddIcon;

  public final ImageView page1DeleteIcon;

  public final RecyclerView pageFrontNavItemsRv;

  public final EditText pageFrontPictureTv;

  public final EditText pageFrontTextTv;

  public final RecyclerView pageNavItemsRv;

  /**
   * When the binding is built by bind, this is the root view itself, the same object as rootView,
   * and not a child found by id.
   */
  public final LinearLayout pageNavRoot;

  public final RecyclerView pagerRv;

  public final TextView page1SaveIcon;

  /**
   * Stores the views as given with no checks; bind is the path that ensures none of them is null.
   */
  public ActivityAddCardBinding(LinearLayout rootView,
      LinearLayout addCardHeaderContainer,
      ImageView backImg, TextView cardNumberTitle,
      ImageView flipCardIcon, ImageView frontCardIcon,
      ImageView page1AddIcon, ImageView page1DeleteIcon,
      RecyclerView pageFrontNavItemsRv, EditText pageFrontPictureTv,
      EditText pageFrontTextTv, RecyclerView pageNavItemsRv,
      LinearLayout pageNavRoot, RecyclerView pagerRv,
      TextView page1SaveIcon) {
    this.rootView = rootView;
    this.addCardHeaderContainer = addCardHeaderContainer;
    this.backImg = backImg;
    this.cardNumberTitle = cardNumberTitle;
    this.flipCardIcon = flipCardIcon;
    this.frontCardIcon = frontCardIcon;
    this.page1AddIcon = page1AddIcon;
    this.page1DeleteIcon = page1DeleteIcon;
    this.pageFrontNavItemsRv = pageFrontNavItemsRv;
    this.pageFrontPictureTv = pageFrontPictureTv;
    this.pageFrontTextTv = pageFrontTextTv;
    this.pageNavItemsRv = pageNavItemsRv;
    this.pageNavRoot = pageNavRoot;
    this.pagerRv = pagerRv;
    this.page1SaveIcon = page1SaveIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater derive layout params from it; the
    // attach is done separately just below.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block for the throw below, with id still set to the lookup that
    // failed. For example, if the first four views exist but frontCardIcon does not, id holds the
    // value assigned just before that lookup and the message names that resource.
    missingId: {
      id = 2131296333;
      LinearLayout addCardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardHeaderContainer == null) {
        break missingId;
      }

      id = 2131296365;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = 2131296367;
      TextView cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = 2131296374;
      ImageView flipCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (flipCardIcon == null) {
        break missingId;
      }

      id = 2131296379;
      ImageView frontCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (frontCardIcon == null) {
        break missingId;
      }

      id = 2131296388;
      ImageView page1AddIcon = ViewBindings.findChildViewById(rootView, id);
      if (page1AddIcon == null) {
        break missingId;
      }

      id = 2131296389;
      ImageView page1DeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (page1DeleteIcon == null) {
        break missingId;
      }

      id = 2131296468;
      RecyclerView pageFrontNavItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (pageFrontNavItemsRv == null) {
        break missingId;
      }

      id = 2131296529;
      EditText pageFrontPictureTv = ViewBindings.findChildViewById(rootView, id);
      if (pageFrontPictureTv == null) {
        break missingId;
      }

      id = 2131296531;
      EditText pageFrontTextTv = ViewBindings.findChildViewById(rootView, id);
      if (pageFrontTextTv == null) {
        break missingId;
      }

      id = 2131296537;
      RecyclerView pageNavItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (pageNavItemsRv == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. A root that is not a LinearLayout
      // throws ClassCastException at this point, before pagerRv and page1SaveIcon are checked.
      LinearLayout pageNavRoot = (LinearLayout) rootView;

      id = 2131297457;
      RecyclerView pagerRv = ViewBindings.findChildViewById(rootView, id);
      if (pagerRv == null) {
        break missingId;
      }

      id = 2131297725;
      TextView page1SaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (page1SaveIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityAddCardBinding((LinearLayout) rootView, addCardHeaderContainer,
          backImg, cardNumberTitle, flipCardIcon, frontCardIcon,
          page1AddIcon, page1DeleteIcon, pageFrontNavItemsRv, pageFrontPictureTv, pageFrontTextTv,
          pageNavItemsRv, pageNavRoot, pagerRv, page1SaveIcon);
    }
    // getResourceName turns the numeric id into a full package:type/entry name for the message; an
    // id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_my_card layout, exposing a FrameLayout root and four children, among them a
 * CardItemView and a CheckBox, as public final fields. inflate builds the tree and hands it to
 * bind. bind searches for each child in turn, and the first absent one aborts with an exception
 * naming its ID instead of returning an instance.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CardItemView;

public final class ItemMyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardItemView cardItemView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivNoCard;

  private ItemMyCardBinding(@NonNull FrameLayout rootView, @NonNull CardItemView cardItemView,
      @NonNull CheckBox cbChoose, @NonNull ImageView ivItemDelete, @NonNull ImageView ivNoCard) {
    this.rootView = rootView;
    this.cardItemView = cardItemView;
    this.cbChoose = cbChoose;
    this.ivItemDelete = ivItemDelete;
    this.ivNoCard = ivNoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. If attachToParent is true, parent must be
    // non-null because the view is added to it just below.
    View root = inflater.inflate(R.layout.item_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardItemView;
      CardItemView cardItemView = ViewBindings.findChildViewById(rootView, id);
      if (cardItemView == null) {
        break missingId;
      }

      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.ivNoCard;
      ImageView ivNoCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCard == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root must be a FrameLayout for the cast.
      return new ItemMyCardBinding((FrameLayout) rootView, cardItemView, cbChoose, ivItemDelete,
          ivNoCard);
    }
    // With cardItemView and cb_choose found but iv_item_delete missing, the message ends with the
    // full resource name of iv_item_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_action layout by inflating it or taking an already inflated tree, looking up ten
 * child views by id once, and holding them in final public fields so callers reach them without
 * further lookups. Both inflate overloads end in bind. bind is where child views are resolved and
 * is the only caller of the private constructor. A binding refers only to the tree it was built
 * from.
 */
package com.lorvalio.databinding;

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

import com.lorvalio.R;

public final class ItemActionBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to RelativeLayout after all child checks
   * pass, so a root of another class ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RelativeLayout rlAbove;

  @NonNull
  public final RelativeLayout rlActionDesc;

  @NonNull
  public final RelativeLayout rlExpired;

  @NonNull
  public final RelativeLayout rlPicContainer;

  @NonNull
  public final TextView tvActionDes;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionStatus;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final View viewTop;

  private ItemActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAction,
      @NonNull RelativeLayout rlAbove, @NonNull RelativeLayout rlActionDesc,
      @NonNull RelativeLayout rlExpired, @NonNull RelativeLayout rlPicContainer,
      @NonNull TextView tvActionDes, @NonNull TextView tvActionName,
      @NonNull TextView tvActionStatus, @NonNull TextView tvExpiredTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.rlAbove = rlAbove;
    this.rlActionDesc = rlActionDesc;
    this.rlExpired = rlExpired;
    this.rlPicContainer = rlPicContainer;
    this.tvActionDes = tvActionDes;
    this.tvActionName = tvActionName;
    this.tvActionStatus = tvActionStatus;
    this.tvExpiredTime = tvExpiredTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from its layout attributes, and the view
   * stays detached.
   */
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies LayoutParams; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_action, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, and the first absent one ends the search. A
   * layout missing several ids therefore reports only the earliest in this order.
   */
  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // If ivAction was found but rlAbove is not, id still holds R.id.rlAbove at the break, so the
      // exception names rlAbove.
      id = R.id.rlAbove;
      RelativeLayout rlAbove = ViewBindings.findChildViewById(rootView, id);
      if (rlAbove == null) {
        break missingId;
      }

      id = R.id.rlActionDesc;
      RelativeLayout rlActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlActionDesc == null) {
        break missingId;
      }

      id = R.id.rlExpired;
      RelativeLayout rlExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlExpired == null) {
        break missingId;
      }

      id = R.id.rlPicContainer;
      RelativeLayout rlPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPicContainer == null) {
        break missingId;
      }

      id = R.id.tvActionDes;
      TextView tvActionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDes == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvActionStatus;
      TextView tvActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActionStatus == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemActionBinding((RelativeLayout) rootView, ivAction, rlAbove, rlActionDesc,
          rlExpired, rlPicContainer, tvActionDes, tvActionName, tvActionStatus, tvExpiredTime,
          viewTop);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the card-bag item layout, rooted at a RelativeLayout. Both
 * inflate overloads inflate R.layout.layout_item_cardbag and pass the result to bind. bind looks
 * up each child in a fixed order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutItemCardbagBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike the RelativeLayout fields below, it is not found by id; it is
   * the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardBag;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Looked up by id among the root's descendants, like every child here, so code should not assume
   * it is the root.
   */
  @NonNull
  public final RelativeLayout rlCardBag;

  @NonNull
  public final RelativeLayout rlCardBagContainer;

  @NonNull
  public final RelativeLayout rlCardBagInfo;

  @NonNull
  public final RelativeLayout rlExpired;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardBagDetail;

  @NonNull
  public final TextView tvCardBagName;

  @NonNull
  public final DinProTextView tvPrice;

  /**
   * Private, so every instance comes from bind with all ten children already found. Each field is
   * final.
   */
  private LayoutItemCardbagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardBag,
      @NonNull LinearLayout llAmount, @NonNull RelativeLayout rlCardBag,
      @NonNull RelativeLayout rlCardBagContainer, @NonNull RelativeLayout rlCardBagInfo,
      @NonNull RelativeLayout rlExpired, @NonNull TextView tvBuy,
      @NonNull TextView tvCardBagDetail, @NonNull TextView tvCardBagName,
      @NonNull DinProTextView tvPrice) {
    this.rootView = rootView;
    this.ivCardBag = ivCardBag;
    this.llAmount = llAmount;
    this.rlCardBag = rlCardBag;
    this.rlCardBagContainer = rlCardBagContainer;
    this.rlCardBagInfo = rlCardBagInfo;
    this.rlExpired = rlExpired;
    this.tvBuy = tvBuy;
    this.tvCardBagDetail = tvCardBagDetail;
    this.tvCardBagName = tvCardBagName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes until
   * the caller attaches it to a container.
   */
  @NonNull
  public static LayoutItemCardbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so attaching stays under this method's control, then calls
   * parent.addView only when attachToParent is true. A null parent is allowed only with false.
   */
  @NonNull
  public static LayoutItemCardbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cardbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout holding all ten ids. A partial hierarchy throws rather
   * than yielding null fields.
   */
  @NonNull
  public static LayoutItemCardbagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. If the first nine are found and tvPrice is not, the break
    // leaves R.id.tvPrice in id and the message names it.
    missingId: {
      id = R.id.ivCardBag;
      ImageView ivCardBag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBag == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.rlCardBag;
      RelativeLayout rlCardBag = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBag == null) {
        break missingId;
      }

      id = R.id.rlCardBagContainer;
      RelativeLayout rlCardBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBagContainer == null) {
        break missingId;
      }

      id = R.id.rlCardBagInfo;
      RelativeLayout rlCardBagInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardBagInfo == null) {
        break missingId;
      }

      id = R.id.rlExpired;
      RelativeLayout rlExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlExpired == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCardBagDetail;
      TextView tvCardBagDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagDetail == null) {
        break missingId;
      }

      id = R.id.tvCardBagName;
      TextView tvCardBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // raises ClassCastException.
      return new LayoutItemCardbagBinding((RelativeLayout) rootView, ivCardBag, llAmount, rlCardBag,
          rlCardBagContainer, rlCardBagInfo, rlExpired, tvBuy, tvCardBagDetail, tvCardBagName,
          tvPrice);
    }
    // The resource name replaces the bare int so the failure can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

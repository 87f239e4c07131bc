/*
 * Gives typed access to the views of the layout_home_feed_cardbag layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves eight children by id in a fixed order, reuses the root
 * itself for rlHrozontalCardBag, and throws on the first child it cannot find, so a partly filled
 * binding is never returned.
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
import com.lorvalio.view.CornersLinearLayout;
import com.lorvalio.view.DinProTextView;

public final class LayoutHomeFeedCardbagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornersLinearLayout cllCardBag;

  @NonNull
  public final ImageView ivCardBag;

  /**
   * Set by bind to the root view, so this and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rlHrozontalCardBag;

  @NonNull
  public final TextView tvBuyCardBag;

  @NonNull
  public final TextView tvCardBagDesc;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvNameCardBag;

  /**
   * Declared as DinProTextView, so bind requires the view found under this id to be that type;
   * another type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final DinProTextView tvPriceCardBag;

  @NonNull
  public final TextView tvfeedMemberPrice;

  private LayoutHomeFeedCardbagBinding(@NonNull RelativeLayout rootView,
      @NonNull CornersLinearLayout cllCardBag, @NonNull ImageView ivCardBag,
      @NonNull RelativeLayout rlHrozontalCardBag, @NonNull TextView tvBuyCardBag,
      @NonNull TextView tvCardBagDesc, @NonNull TextView tvExpiredTime,
      @NonNull TextView tvNameCardBag, @NonNull DinProTextView tvPriceCardBag,
      @NonNull TextView tvfeedMemberPrice) {
    this.rootView = rootView;
    this.cllCardBag = cllCardBag;
    this.ivCardBag = ivCardBag;
    this.rlHrozontalCardBag = rlHrozontalCardBag;
    this.tvBuyCardBag = tvBuyCardBag;
    this.tvCardBagDesc = tvCardBagDesc;
    this.tvExpiredTime = tvExpiredTime;
    this.tvNameCardBag = tvNameCardBag;
    this.tvPriceCardBag = tvPriceCardBag;
    this.tvfeedMemberPrice = tvfeedMemberPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeedCardbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedCardbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_feed_cardbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedCardbagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the id that failed; e.g.
    // if tvExpiredTime is absent, tvNameCardBag and later views are not looked up and the message
    // names tvExpiredTime.
    missingId: {
      id = R.id.cllCardBag;
      CornersLinearLayout cllCardBag = ViewBindings.findChildViewById(rootView, id);
      if (cllCardBag == null) {
        break missingId;
      }

      id = R.id.ivCardBag;
      ImageView ivCardBag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBag == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a missing cllCardBag or ivCardBag is
      // reported before a non-RelativeLayout root raises ClassCastException.
      RelativeLayout rlHrozontalCardBag = (RelativeLayout) rootView;

      id = R.id.tvBuyCardBag;
      TextView tvBuyCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCardBag == null) {
        break missingId;
      }

      id = R.id.tvCardBagDesc;
      TextView tvCardBagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagDesc == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvNameCardBag;
      TextView tvNameCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCardBag == null) {
        break missingId;
      }

      id = R.id.tvPriceCardBag;
      DinProTextView tvPriceCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCardBag == null) {
        break missingId;
      }

      id = R.id.tvfeedMemberPrice;
      TextView tvfeedMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvfeedMemberPrice == null) {
        break missingId;
      }

      return new LayoutHomeFeedCardbagBinding((RelativeLayout) rootView, cllCardBag, ivCardBag,
          rlHrozontalCardBag, tvBuyCardBag, tvCardBagDesc, tvExpiredTime, tvNameCardBag,
          tvPriceCardBag, tvfeedMemberPrice);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

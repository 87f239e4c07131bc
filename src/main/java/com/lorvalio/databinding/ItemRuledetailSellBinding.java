/*
 * Binds the item_ruledetail_sell layout, a LinearLayout wrapping a card with an image, price
 * labels, an expiry label, name and detail text and a buy label. Both inflate overloads funnel
 * into bind, which searches for eight children in a fixed order. The search stops at the first one
 * that is missing and throws a NullPointerException carrying its resource name. Every field of a
 * returned instance is therefore non-null, and each holds the concrete view class declared here.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ItemRuledetailSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRuleSellItem;

  @NonNull
  public final ImageView ivSellRuleDetail;

  @NonNull
  public final TextView tvRuleDownPrice;

  @NonNull
  public final TextView tvRuleExpiredTime;

  @NonNull
  public final TextView tvRuleSellBuy;

  @NonNull
  public final TextView tvRuleSellDetail;

  @NonNull
  public final TextView tvRuleSellName;

  /**
   * The one field typed as DinProTextView; the other price field is a plain TextView. The layout
   * must declare this view with that class, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final DinProTextView tvRuleUpPrice;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private ItemRuledetailSellBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRuleSellItem, @NonNull ImageView ivSellRuleDetail,
      @NonNull TextView tvRuleDownPrice, @NonNull TextView tvRuleExpiredTime,
      @NonNull TextView tvRuleSellBuy, @NonNull TextView tvRuleSellDetail,
      @NonNull TextView tvRuleSellName, @NonNull DinProTextView tvRuleUpPrice) {
    this.rootView = rootView;
    this.cvRuleSellItem = cvRuleSellItem;
    this.ivSellRuleDetail = ivSellRuleDetail;
    this.tvRuleDownPrice = tvRuleDownPrice;
    this.tvRuleExpiredTime = tvRuleExpiredTime;
    this.tvRuleSellBuy = tvRuleSellBuy;
    this.tvRuleSellDetail = tvRuleSellDetail;
    this.tvRuleSellName = tvRuleSellName;
    this.tvRuleUpPrice = tvRuleUpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuledetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuledetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to resolve the root's layout params. It attaches only when
    // asked, so a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.item_ruledetail_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuledetailSellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Search order is cvRuleSellItem, ivSellRuleDetail, tvRuleDownPrice, tvRuleExpiredTime,
    // tvRuleSellBuy, tvRuleSellDetail, tvRuleSellName, tvRuleUpPrice. The error names the earliest
    // missing one in that order.
    missingId: {
      id = R.id.cvRuleSellItem;
      // findChildViewById is generic, so the result is cast to the type of the variable. A view
      // with this id but a different class throws ClassCastException rather than the missing-view
      // error.
      CardView cvRuleSellItem = ViewBindings.findChildViewById(rootView, id);
      if (cvRuleSellItem == null) {
        break missingId;
      }

      id = R.id.ivSellRuleDetail;
      ImageView ivSellRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSellRuleDetail == null) {
        break missingId;
      }

      id = R.id.tvRuleDownPrice;
      TextView tvRuleDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDownPrice == null) {
        break missingId;
      }

      id = R.id.tvRuleExpiredTime;
      TextView tvRuleExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvRuleSellBuy;
      TextView tvRuleSellBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSellBuy == null) {
        break missingId;
      }

      id = R.id.tvRuleSellDetail;
      TextView tvRuleSellDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSellDetail == null) {
        break missingId;
      }

      id = R.id.tvRuleSellName;
      TextView tvRuleSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleSellName == null) {
        break missingId;
      }

      id = R.id.tvRuleUpPrice;
      // Last lookup. Reaching the constructor below means all eight views were found.
      DinProTextView tvRuleUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleUpPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Constructor arguments follow the field order, so any new
      // view must be added in the same position in both places.
      return new ItemRuledetailSellBinding((LinearLayout) rootView, cvRuleSellItem, ivSellRuleDetail,
          tvRuleDownPrice, tvRuleExpiredTime, tvRuleSellBuy, tvRuleSellDetail, tvRuleSellName,
          tvRuleUpPrice);
    }
    // id holds the value set just before the failed lookup. For example, if only tvRuleSellBuy is
    // absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

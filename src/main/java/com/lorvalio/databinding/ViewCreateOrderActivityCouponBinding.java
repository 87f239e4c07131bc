/*
 * Binds the order-creation activity and coupon layout to typed fields. inflate turns the layout
 * resource into a LinearLayout-rooted view tree and hands it to bind. bind looks up each of the 27
 * child views by ID and passes them, with the root, to the private constructor. The binding holds
 * only references, so every field points into the one tree returned by getRoot. A caller may skip
 * inflate and call bind directly on a view that already holds this layout; either way, a missing
 * ID makes bind throw before any instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.weight.ext.ExpandableLayout;

/**
 * 创建订单页-活动及优惠券view
 */
public final class ViewCreateOrderActivityCouponBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout, so a root
   * of any other type makes bind fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null: bind constructs an instance only after all 27
   * lookups succeed, so code holding a binding can use any field without a null check.
   */
  @NonNull
  public final ExpandableLayout etvCouponTips;

  @NonNull
  public final ExpandableLayout etvSellTips;

  @NonNull
  public final ExpandableLayout etvTicketTips;

  @NonNull
  public final ExpandableLayout etvUsedCoupons;

  /**
   * The coupon, sell and ticket groups each have a row, an arrow, an amount, a label, an
   * available-count view and an unavailable text. The VIP group has only a row, amount, label and
   * tips view, so code that walks the groups must handle VIP separately.
   */
  @NonNull
  public final ConstraintLayout itemCouponActivity;

  @NonNull
  public final ConstraintLayout itemSellActivity;

  @NonNull
  public final ConstraintLayout itemTicketActivity;

  @NonNull
  public final ConstraintLayout itemVipActivity;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivSellArrow;

  @NonNull
  public final ImageView ivTicketArrow;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final ShapeTextView tvCouponCanUseNum;

  @NonNull
  public final TextView tvCouponLabel;

  @NonNull
  public final TextView tvCouponUnavailable;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final ShapeTextView tvSellCanUseNum;

  @NonNull
  public final TextView tvSellLabel;

  /**
   * Only the sell group has a mode-name view; the coupon and ticket groups have no counterpart.
   */
  @NonNull
  public final TextView tvSellModeName;

  @NonNull
  public final TextView tvSellUnavailable;

  @NonNull
  public final TextView tvTicketAmount;

  @NonNull
  public final ShapeTextView tvTicketCanUseNum;

  @NonNull
  public final TextView tvTicketLabel;

  @NonNull
  public final TextView tvTicketUnavailable;

  @NonNull
  public final TextView tvVipAmount;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final ShapeTextView tvVipTips;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores the references.
   */
  private ViewCreateOrderActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout etvCouponTips, @NonNull ExpandableLayout etvSellTips,
      @NonNull ExpandableLayout etvTicketTips, @NonNull ExpandableLayout etvUsedCoupons,
      @NonNull ConstraintLayout itemCouponActivity, @NonNull ConstraintLayout itemSellActivity,
      @NonNull ConstraintLayout itemTicketActivity, @NonNull ConstraintLayout itemVipActivity,
      @NonNull ImageView ivCouponArrow, @NonNull ImageView ivSellArrow,
      @NonNull ImageView ivTicketArrow, @NonNull TextView tvCouponAmount,
      @NonNull ShapeTextView tvCouponCanUseNum, @NonNull TextView tvCouponLabel,
      @NonNull TextView tvCouponUnavailable, @NonNull TextView tvSellAmount,
      @NonNull ShapeTextView tvSellCanUseNum, @NonNull TextView tvSellLabel,
      @NonNull TextView tvSellModeName, @NonNull TextView tvSellUnavailable,
      @NonNull TextView tvTicketAmount, @NonNull ShapeTextView tvTicketCanUseNum,
      @NonNull TextView tvTicketLabel, @NonNull TextView tvTicketUnavailable,
      @NonNull TextView tvVipAmount, @NonNull TextView tvVipLabel,
      @NonNull ShapeTextView tvVipTips) {
    this.rootView = rootView;
    this.etvCouponTips = etvCouponTips;
    this.etvSellTips = etvSellTips;
    this.etvTicketTips = etvTicketTips;
    this.etvUsedCoupons = etvUsedCoupons;
    this.itemCouponActivity = itemCouponActivity;
    this.itemSellActivity = itemSellActivity;
    this.itemTicketActivity = itemTicketActivity;
    this.itemVipActivity = itemVipActivity;
    this.ivCouponArrow = ivCouponArrow;
    this.ivSellArrow = ivSellArrow;
    this.ivTicketArrow = ivTicketArrow;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCanUseNum = tvCouponCanUseNum;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponUnavailable = tvCouponUnavailable;
    this.tvSellAmount = tvSellAmount;
    this.tvSellCanUseNum = tvSellCanUseNum;
    this.tvSellLabel = tvSellLabel;
    this.tvSellModeName = tvSellModeName;
    this.tvSellUnavailable = tvSellUnavailable;
    this.tvTicketAmount = tvTicketAmount;
    this.tvTicketCanUseNum = tvTicketCanUseNum;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketUnavailable = tvTicketUnavailable;
    this.tvVipAmount = tvVipAmount;
    this.tvVipLabel = tvVipLabel;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, so detaching or re-parenting it moves every bound
    // child view with it.
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the returned view is the layout root rather than
    // the parent. A given parent only supplies layout params, and attaching is done below by
    // addView.
    View root = inflater.inflate(R.layout.view_create_order_activity_coupon, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderActivityCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labelled block on null.
    // After a break, id still names the first view that was not found. Success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.etvCouponTips;
      // findChildViewById returns null when the ID is absent. Its result is assigned to the
      // declared type, so a view of another class with this ID fails with a ClassCastException
      // rather than null.
      ExpandableLayout etvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (etvCouponTips == null) {
        break missingId;
      }

      // Example: if etvCouponTips is found but etvSellTips is not, id holds R.id.etvSellTips at
      // the break, the remaining 25 lookups are skipped, and the message names etvSellTips.
      id = R.id.etvSellTips;
      ExpandableLayout etvSellTips = ViewBindings.findChildViewById(rootView, id);
      if (etvSellTips == null) {
        break missingId;
      }

      id = R.id.etvTicketTips;
      ExpandableLayout etvTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (etvTicketTips == null) {
        break missingId;
      }

      // etvUsedCoupons is the fourth ExpandableLayout and has no matching row, arrow or amount
      // field.
      id = R.id.etvUsedCoupons;
      ExpandableLayout etvUsedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (etvUsedCoupons == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order; the order matters only when several IDs
      // are missing, because just the first one in this sequence is reported.
      id = R.id.itemCouponActivity;
      ConstraintLayout itemCouponActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponActivity == null) {
        break missingId;
      }

      id = R.id.itemSellActivity;
      ConstraintLayout itemSellActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemSellActivity == null) {
        break missingId;
      }

      id = R.id.itemTicketActivity;
      ConstraintLayout itemTicketActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketActivity == null) {
        break missingId;
      }

      id = R.id.itemVipActivity;
      ConstraintLayout itemVipActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemVipActivity == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.ivSellArrow;
      ImageView ivSellArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSellArrow == null) {
        break missingId;
      }

      id = R.id.ivTicketArrow;
      ImageView ivTicketArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketArrow == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      // The three CanUseNum views and tvVipTips are the only ShapeTextView fields, so a view of
      // another class under one of these IDs fails with a ClassCastException here.
      id = R.id.tvCouponCanUseNum;
      ShapeTextView tvCouponCanUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanUseNum == null) {
        break missingId;
      }

      id = R.id.tvCouponLabel;
      TextView tvCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponUnavailable;
      TextView tvCouponUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUnavailable == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tvSellCanUseNum;
      ShapeTextView tvSellCanUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCanUseNum == null) {
        break missingId;
      }

      id = R.id.tvSellLabel;
      TextView tvSellLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLabel == null) {
        break missingId;
      }

      id = R.id.tvSellModeName;
      TextView tvSellModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellModeName == null) {
        break missingId;
      }

      id = R.id.tvSellUnavailable;
      TextView tvSellUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSellUnavailable == null) {
        break missingId;
      }

      id = R.id.tvTicketAmount;
      TextView tvTicketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAmount == null) {
        break missingId;
      }

      id = R.id.tvTicketCanUseNum;
      ShapeTextView tvTicketCanUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCanUseNum == null) {
        break missingId;
      }

      id = R.id.tvTicketLabel;
      TextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tvTicketUnavailable;
      TextView tvTicketUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUnavailable == null) {
        break missingId;
      }

      id = R.id.tvVipAmount;
      TextView tvVipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAmount == null) {
        break missingId;
      }

      id = R.id.tvVipLabel;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      ShapeTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the LinearLayout cast here is the only
      // check on the root's type.
      return new ViewCreateOrderActivityCouponBinding((LinearLayout) rootView, etvCouponTips,
          etvSellTips, etvTicketTips, etvUsedCoupons, itemCouponActivity, itemSellActivity,
          itemTicketActivity, itemVipActivity, ivCouponArrow, ivSellArrow, ivTicketArrow,
          tvCouponAmount, tvCouponCanUseNum, tvCouponLabel, tvCouponUnavailable, tvSellAmount,
          tvSellCanUseNum, tvSellLabel, tvSellModeName, tvSellUnavailable, tvTicketAmount,
          tvTicketCanUseNum, tvTicketLabel, tvTicketUnavailable, tvVipAmount, tvVipLabel, tvVipTips);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message says which view the layout lacks. It throws Resources.NotFoundException if the
    // ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

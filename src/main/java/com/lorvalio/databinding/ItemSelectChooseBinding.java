/*
 * Binds the item_select_choose layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree from R.layout.item_select_choose and passes its root to bind, which casts that
 * root first, then finds sixteen children by id in a fixed order and builds the binding only when
 * all are present. The root appears twice in the result, as rootView and as couponItemLayout. The
 * first id not found raises NullPointerException with its resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.DinProTextView2;

public final class ItemSelectChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child, so changes made through either field
   * affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivComeIntoFace;

  @NonNull
  public final ImageView ivCouponNumBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final FrameLayout llCouponNum;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View spitLine;

  @NonNull
  public final DinProTextView2 tvCheckedNum;

  @NonNull
  public final DinProTextView tvCouponNum;

  @NonNull
  public final DinProTextView2 tvMoneyTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DinProTextView2 tvRatio;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * bind passes the root for both rootView and couponItemLayout; the constructor stores both as
   * given.
   */
  private ItemSelectChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCheck, @NonNull ImageView ivComeIntoFace,
      @NonNull ImageView ivCouponNumBackground, @NonNull ImageView ivImage,
      @NonNull ImageView ivSub, @NonNull FrameLayout llCouponNum, @NonNull View spitLine,
      @NonNull DinProTextView2 tvCheckedNum, @NonNull DinProTextView tvCouponNum,
      @NonNull DinProTextView2 tvMoneyTag, @NonNull TextView tvName, @NonNull DinProTextView2 tvRatio,
      @NonNull TextView tvReason, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.couponItemLayout = couponItemLayout;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivComeIntoFace = ivComeIntoFace;
    this.ivCouponNumBackground = ivCouponNumBackground;
    this.ivImage = ivImage;
    this.ivSub = ivSub;
    this.llCouponNum = llCouponNum;
    this.spitLine = spitLine;
    this.tvCheckedNum = tvCheckedNum;
    this.tvCouponNum = tvCouponNum;
    this.tvMoneyTag = tvMoneyTag;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned root is the inflated view, while parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.item_select_choose, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists; the root's own id is never looked up,
      // since findChildViewById searches only descendants.
      ConstraintLayout couponItemLayout = (ConstraintLayout) rootView;

      id = R.id.ivAdd;
      // This is the first of sixteen lookups; each later one runs only if all before it found
      // their view.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivComeIntoFace;
      ImageView ivComeIntoFace = ViewBindings.findChildViewById(rootView, id);
      if (ivComeIntoFace == null) {
        break missingId;
      }

      id = R.id.ivCouponNumBackground;
      ImageView ivCouponNumBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNumBackground == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.llCouponNum;
      FrameLayout llCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (llCouponNum == null) {
        break missingId;
      }

      id = R.id.spitLine;
      View spitLine = ViewBindings.findChildViewById(rootView, id);
      if (spitLine == null) {
        break missingId;
      }

      id = R.id.tvCheckedNum;
      // The result is cast to DinProTextView2, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      DinProTextView2 tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      // Typed as DinProTextView, unlike the three fields typed DinProTextView2, so the layout must
      // use that class for this id.
      DinProTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      DinProTextView2 tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      DinProTextView2 tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the already cast root is cast
      // again for the rootView argument.
      return new ItemSelectChooseBinding((ConstraintLayout) rootView, couponItemLayout, ivAdd,
          ivCheck, ivComeIntoFace, ivCouponNumBackground, ivImage, ivSub, llCouponNum, spitLine,
          tvCheckedNum, tvCouponNum, tvMoneyTag, tvName, tvRatio, tvReason, tvTime, tvType);
    }
    // id holds the id of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

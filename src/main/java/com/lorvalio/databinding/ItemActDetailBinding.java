/*
 * Binds the item_act_detail layout: a ConstraintLayout root with three ImageViews, two TextViews
 * and a DinProTextView. Both inflate overloads end in bind, which finds the six children by id in
 * a fixed order. bind passes all six to the private constructor only when every lookup succeeded;
 * otherwise it throws an exception naming the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ItemActDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodImg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as the app's DinProTextView, so the view under tv_number must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DinProTextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * ivAdd, ivGoodImg and ivReduce share the ImageView type, as do tvName and tvPrice. The argument
   * order in bind is therefore all that keeps each field on its own view.
   */
  private ItemActDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodImg, @NonNull ImageView ivReduce, @NonNull TextView tvName,
      @NonNull DinProTextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodImg = ivGoodImg;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout root itself rather than a parent
    // returned by an attaching inflate.
    View root = inflater.inflate(R.layout.item_act_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run iv_add, iv_good_img, iv_reduce, tv_name, tv_number, tv_price. If both iv_reduce
    // and tv_price are absent, only iv_reduce is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_good_img;
      ImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The generic lookup casts at this assignment, so a plain TextView under tv_number fails
      // here with ClassCastException, not with the missing-view message.
      DinProTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemActDetailBinding((ConstraintLayout) rootView, ivAdd, ivGoodImg, ivReduce,
          tvName, tvNumber, tvPrice);
    }
    // id holds the lookup that failed. A missing tv_price yields "<package>:id/tv_price", which is
    // appended to the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

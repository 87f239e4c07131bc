/*
 * Gives typed access to the root and eleven named children of the item_member_transbiz layout, one
 * public field per child, each set once in the private constructor. The inflate overloads create
 * the tree and delegate to bind. bind looks up the children in field order and fails fast on the
 * first missing ID, so an instance exists only when every child was found.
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

public final class ItemMemberTransbizBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTransBiz;

  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final RelativeLayout rlTransBiz;

  @NonNull
  public final RelativeLayout rlTransBizContainer;

  @NonNull
  public final RelativeLayout rlTransBizInfo;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvUserTagList;

  /**
   * Private, so bind is the way in here, and it passes only arguments it has already checked for
   * null.
   */
  private ItemMemberTransbizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTransBiz,
      @NonNull LinearLayout llTrans, @NonNull RelativeLayout rlTransBiz,
      @NonNull RelativeLayout rlTransBizContainer, @NonNull RelativeLayout rlTransBizInfo,
      @NonNull TextView tvAccept, @NonNull TextView tvCouponName, @NonNull TextView tvDistance,
      @NonNull TextView tvMerchant, @NonNull TextView tvUserTag, @NonNull TextView tvUserTagList) {
    this.rootView = rootView;
    this.ivTransBiz = ivTransBiz;
    this.llTrans = llTrans;
    this.rlTransBiz = rlTransBiz;
    this.rlTransBizContainer = rlTransBizContainer;
    this.rlTransBizInfo = rlTransBizInfo;
    this.tvAccept = tvAccept;
    this.tvCouponName = tvCouponName;
    this.tvDistance = tvDistance;
    this.tvMerchant = tvMerchant;
    this.tvUserTag = tvUserTag;
    this.tvUserTagList = tvUserTagList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTransbizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not turned into
    // layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTransbizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so root is the layout's own root rather than
    // parent. If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_member_transbiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, which is what lets the shared exit below
   * report the right view.
   */
  @NonNull
  public static ItemMemberTransbizBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivTransBiz;
      ImageView ivTransBiz = ViewBindings.findChildViewById(rootView, id);
      if (ivTransBiz == null) {
        break missingId;
      }

      id = R.id.llTrans;
      LinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.rlTransBiz;
      RelativeLayout rlTransBiz = ViewBindings.findChildViewById(rootView, id);
      if (rlTransBiz == null) {
        break missingId;
      }

      id = R.id.rlTransBizContainer;
      RelativeLayout rlTransBizContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransBizContainer == null) {
        break missingId;
      }

      id = R.id.rlTransBizInfo;
      RelativeLayout rlTransBizInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTransBizInfo == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvUserTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      id = R.id.tvUserTagList;
      TextView tvUserTagList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTagList == null) {
        break missingId;
      }

      // Reached once all eleven lookups have succeeded; the cast needs a RelativeLayout root.
      return new ItemMemberTransbizBinding((RelativeLayout) rootView, ivTransBiz, llTrans,
          rlTransBiz, rlTransBizContainer, rlTransBizInfo, tvAccept, tvCouponName, tvDistance,
          tvMerchant, tvUserTag, tvUserTagList);
    }
    // Example: if tvAccept is the first null lookup, the five IDs before it were found and id
    // equals R.id.tvAccept. Its resource name ends the exception message, and the later children
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_choose_activity layout. inflate builds the tree, and bind looks up ten required
 * descendants under the ConstraintLayout root, passing them to the private constructor. These are
 * a plain View named center, three ImageViews, a RecyclerView, a LinearLayout and four text views.
 * The instance keeps them in public final fields, so callers can fill the item and use the
 * RecyclerView without more lookups. The first id that is not found ends binding with a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;

public final class ItemChooseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView imgActivityChoose;

  @NonNull
  public final ImageView imgGoodsActivity;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This class sets nothing on the RecyclerView; any adapter is attached by the caller.
   */
  @NonNull
  public final RecyclerView rcvMerList;

  @NonNull
  public final TextView tvActivityName;

  /**
   * Typed as LinearLayout, as the lookup below assigns, so TextView methods cannot be called on it
   * directly.
   */
  @NonNull
  public final LinearLayout tvActivityReason;

  @NonNull
  public final ShapeTextView tvFree;

  @NonNull
  public final TextView tvFreeDetail;

  @NonNull
  public final TextView tvShowCantUser;

  private ItemChooseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull ImageView imgActivityChoose, @NonNull ImageView imgGoodsActivity,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rcvMerList,
      @NonNull TextView tvActivityName, @NonNull LinearLayout tvActivityReason,
      @NonNull ShapeTextView tvFree, @NonNull TextView tvFreeDetail,
      @NonNull TextView tvShowCantUser) {
    this.rootView = rootView;
    this.center = center;
    this.imgActivityChoose = imgActivityChoose;
    this.imgGoodsActivity = imgGoodsActivity;
    this.ivIcon = ivIcon;
    this.rcvMerList = rcvMerList;
    this.tvActivityName = tvActivityName;
    this.tvActivityReason = tvActivityReason;
    this.tvFree = tvFree;
    this.tvFreeDetail = tvFreeDetail;
    this.tvShowCantUser = tvShowCantUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when requested, which
    // keeps bind working on the item root.
    View root = inflater.inflate(R.layout.item_choose_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseActivityBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and each null result breaks out with id holding that
    // lookup's id. If the first six resolve and tv_activity_reason is missing, id is
    // R.id.tv_activity_reason and the remaining three lookups are skipped.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.img_activity_choose;
      ImageView imgActivityChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityChoose == null) {
        break missingId;
      }

      id = R.id.img_goods_activity;
      ImageView imgGoodsActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsActivity == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rcv_mer_list;
      // The assignment casts whatever view carries rcv_mer_list to RecyclerView, so a different
      // widget under that id throws ClassCastException rather than breaking out.
      RecyclerView rcvMerList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMerList == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_reason;
      LinearLayout tvActivityReason = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityReason == null) {
        break missingId;
      }

      id = R.id.tv_free;
      ShapeTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_detail;
      TextView tvFreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_show_cant_user;
      TextView tvShowCantUser = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCantUser == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two views of the same type, such as the
      // three ImageViews, would still compile but would bind the wrong widgets.
      return new ItemChooseActivityBinding((ConstraintLayout) rootView, center, imgActivityChoose,
          imgGoodsActivity, ivIcon, rcvMerList, tvActivityName, tvActivityReason, tvFree,
          tvFreeDetail, tvShowCantUser);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

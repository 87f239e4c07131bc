/*
 * Holds typed references to the activity_shoppingcart layout: a FrameLayout root whose seven
 * required children are a button, two image views, two text views and two containers. inflate
 * creates the layout and forwards its root to bind. bind looks up each child ID in turn, throws a
 * NullPointerException naming the first one missing, and otherwise builds an instance whose public
 * fields are all non-null.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ActivityShoppingcartBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to FrameLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJoinShoppingCart;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout lyVisibility;

  @NonNull
  public final RelativeLayout rlPopu;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvVisibility;

  /**
   * Only bind calls this, after every lookup has returned a view, so the constructor does no null
   * checks.
   */
  private ActivityShoppingcartBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnJoinShoppingCart, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull LinearLayout lyVisibility, @NonNull RelativeLayout rlPopu,
      @NonNull TextView tvGoodNum, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.btnJoinShoppingCart = btnJoinShoppingCart;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.lyVisibility = lyVisibility;
    this.rlPopu = rlPopu;
    this.tvGoodNum = tvGoodNum;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment happens below, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_shoppingcart, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingcartBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run from btn_joinShoppingCart down to tv_visibility and stop at the first miss.
    // If iv_add and tv_good_num were both absent, the message would name only iv_add.
    missingId: {
      id = R.id.btn_joinShoppingCart;
      Button btnJoinShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinShoppingCart == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ly_visibility;
      LinearLayout lyVisibility = ViewBindings.findChildViewById(rootView, id);
      if (lyVisibility == null) {
        break missingId;
      }

      id = R.id.rl_popu;
      RelativeLayout rlPopu = ViewBindings.findChildViewById(rootView, id);
      if (rlPopu == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The field order matches the constructor's
      // parameter order.
      return new ActivityShoppingcartBinding((FrameLayout) rootView, btnJoinShoppingCart, ivAdd,
          ivReduce, lyVisibility, rlPopu, tvGoodNum, tvVisibility);
    }
    // The full package:type/entry resource name goes into the message, so it identifies the ID
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

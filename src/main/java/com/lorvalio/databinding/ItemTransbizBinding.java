/*
 * Binds the item_transbiz layout, a RelativeLayout root with three nested RelativeLayouts, one
 * image and four text views, each exposed as a public final field. inflate builds the tree and
 * always ends in bind, which resolves the eight children in a fixed order and builds the instance
 * only if none is missing. Because the lookups happen once, later field reads cost no search, but
 * a child removed from the tree afterwards is still referenced by its field.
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

public final class ItemTransbizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTransBiz;

  @NonNull
  public final RelativeLayout rlTransBiz;

  @NonNull
  public final RelativeLayout rlTransBizContainer;

  @NonNull
  public final RelativeLayout rlTransBizInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTransBizName;

  @NonNull
  public final TextView tvTransBizVip;

  /**
   * Nine positional view parameters with repeated types; bind passes them in field order, and a
   * reordered argument would compile but point a field at the wrong view.
   */
  private ItemTransbizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTransBiz,
      @NonNull RelativeLayout rlTransBiz, @NonNull RelativeLayout rlTransBizContainer,
      @NonNull RelativeLayout rlTransBizInfo, @NonNull TextView tvBuy, @NonNull TextView tvEndTime,
      @NonNull TextView tvTransBizName, @NonNull TextView tvTransBizVip) {
    this.rootView = rootView;
    this.ivTransBiz = ivTransBiz;
    this.rlTransBiz = rlTransBiz;
    this.rlTransBizContainer = rlTransBizContainer;
    this.rlTransBizInfo = rlTransBizInfo;
    this.tvBuy = tvBuy;
    this.tvEndTime = tvEndTime;
    this.tvTransBizName = tvTransBizName;
    this.tvTransBizVip = tvTransBizVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransbizBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent supplying LayoutParams, the root's own layout_ sizes take
    // effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransbizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transbiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransbizBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTransBiz;
      ImageView ivTransBiz = ViewBindings.findChildViewById(rootView, id);
      if (ivTransBiz == null) {
        break missingId;
      }

      id = R.id.rlTransBiz;
      // Each lookup searches the whole tree under rootView, so rlTransBiz and the containers after
      // it are found at any depth, not only as direct children.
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

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTransBizName;
      TextView tvTransBizName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransBizName == null) {
        break missingId;
      }

      id = R.id.tvTransBizVip;
      TextView tvTransBizVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransBizVip == null) {
        break missingId;
      }

      return new ItemTransbizBinding((RelativeLayout) rootView, ivTransBiz, rlTransBiz,
          rlTransBizContainer, rlTransBizInfo, tvBuy, tvEndTime, tvTransBizName, tvTransBizVip);
    }
    // When tvBuy is the first null, id holds R.id.tvBuy here and the three lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the view_item_cardbag layout, whose root is a RelativeLayout. inflate
 * builds the layout, attaches it to parent only when asked, and passes the layout root to bind.
 * bind finds nine views below the root by ID in a fixed order and also exposes the root itself as
 * rlCardBagContainer. If any lookup fails, it throws with the name of the first missing ID.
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

public final class ViewItemCardbagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardBag;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout rlCardBag;

  /**
   * Same object as rootView: bind passes the root for both.
   */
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

  private ViewItemCardbagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardBag,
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

  @NonNull
  public static ViewItemCardbagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent to supply layout parameters; the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCardbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned, while a non-null parent
    // still supplies layout parameters; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_cardbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCardbagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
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

      // The container is the root itself, which findChildViewById does not search, so it is taken
      // by a cast; id is not updated because this step cannot reach the break.
      RelativeLayout rlCardBagContainer = (RelativeLayout) rootView;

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

      // rootView is cast twice, once as the root and once earlier as rlCardBagContainer; a root
      // that is not a RelativeLayout already throws a ClassCastException at that earlier cast.
      return new ViewItemCardbagBinding((RelativeLayout) rootView, ivCardBag, llAmount, rlCardBag,
          rlCardBagContainer, rlCardBagInfo, rlExpired, tvBuy, tvCardBagDetail, tvCardBagName,
          tvPrice);
    }
    // Reached only from a break; id names the lookup that returned null, for example R.id.tvBuy
    // when every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

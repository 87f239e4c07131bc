/*
 * Binds the activity_card_bag_order layout, rooted at a FrameLayout, to five final view fields,
 * one of them the DinProTextView tvNeedPay. Callers either inflate the layout or hand an existing
 * root to bind. Both routes run the same ordered lookup, which either fills every field or throws,
 * naming the first id it could not find.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityCardBagOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final PullToRefreshListView mlistView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final DinProTextView tvNeedPay;

  private ActivityCardBagOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull PullToRefreshListView mlistView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvBuy, @NonNull DinProTextView tvNeedPay) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mlistView = mlistView;
    this.rlBottom = rlBottom;
    this.tvBuy = tvBuy;
    this.tvNeedPay = tvNeedPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is detached and has no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_bag_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBagOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mlistView;
      PullToRefreshListView mlistView = ViewBindings.findChildViewById(rootView, id);
      if (mlistView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // tvNeedPay is the last of the five lookups, so when it is absent the other four have
      // already been found and are discarded.
      id = R.id.tvNeedPay;
      DinProTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout, even when all
      // five children exist.
      return new ActivityCardBagOrderBinding((FrameLayout) rootView, mErrorView, mlistView,
          rlBottom, tvBuy, tvNeedPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

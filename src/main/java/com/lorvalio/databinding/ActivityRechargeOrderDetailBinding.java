/*
 * Binds the activity_recharge_order_detail layout, a RelativeLayout root holding an error view and
 * a pull-to-refresh scroll view. inflate produces the tree and calls bind, which finds both
 * children by id and builds the binding only if both exist. Otherwise it throws with the missing
 * id's resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final PullToRefreshMyScrollView nsvContent;

  private ActivityRechargeOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull PullToRefreshMyScrollView nsvContent) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.nsvContent = nsvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only; the root is attached afterwards if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // mErrorView is checked first, so if both children are absent the message names mErrorView.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      PullToRefreshMyScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // Reached with both lookups non-null; the cast throws if the root is not a RelativeLayout.
      return new ActivityRechargeOrderDetailBinding((RelativeLayout) rootView, mErrorView, nsvContent);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

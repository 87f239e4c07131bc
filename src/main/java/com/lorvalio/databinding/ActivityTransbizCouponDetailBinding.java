/*
 * Wraps the activity_transbiz_coupon_detail layout, exposing its root RelativeLayout and four
 * required children: an error view, an inner RelativeLayout container, a ScrollView and a
 * TextView. The inflate overloads inflate the layout and pass the result to bind. Only bind
 * resolves the children by id and builds the instance, so every field is set and non-null once
 * construction returns.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityTransbizCouponDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RelativeLayout rlTrasBizCouponDetailContainer;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCopyToUse;

  private ActivityTransbizCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView,
      @NonNull RelativeLayout rlTrasBizCouponDetailContainer, @NonNull ScrollView svContent,
      @NonNull TextView tvCopyToUse) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.rlTrasBizCouponDetailContainer = rlTrasBizCouponDetailContainer;
    this.svContent = svContent;
    this.tvCopyToUse = tvCopyToUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransbizCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent, which may be null, only informs layout parameters.
   * The optional addView afterwards requires a non-null parent.
   */
  @NonNull
  public static ActivityTransbizCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transbiz_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in field order. The lookup searches only the root's descendants, so
   * a child id sitting on the root view itself is not found.
   */
  @NonNull
  public static ActivityTransbizCouponDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rlTrasBizCouponDetailContainer;
      RelativeLayout rlTrasBizCouponDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTrasBizCouponDetailContainer == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCopyToUse;
      TextView tvCopyToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyToUse == null) {
        break missingId;
      }

      return new ActivityTransbizCouponDetailBinding((RelativeLayout) rootView, mErrorView,
          rlTrasBizCouponDetailContainer, svContent, tvCopyToUse);
    }
    // Reached only through a break, so id still names the child that failed. With mErrorView and
    // the container found but svContent absent, id is R.id.svContent and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

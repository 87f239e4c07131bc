/*
 * Binds the view_order_detail_user_need_know layout: a LinearLayout root holding an ImageView, a
 * ProgressBar and two TextViews. bind finds the four children by id in a fixed order, throwing
 * with the resource name of the first one absent, and only then builds the binding, whose final
 * fields keep the same views. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the root.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ViewOrderDetailUserNeedKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDetailUserKnow;

  @NonNull
  public final ProgressBar loadingUserKnow;

  @NonNull
  public final TextView tvLoadingErrorUserKnow;

  @NonNull
  public final TextView tvUserNeedKnow;

  private ViewOrderDetailUserNeedKnowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDetailUserKnow, @NonNull ProgressBar loadingUserKnow,
      @NonNull TextView tvLoadingErrorUserKnow, @NonNull TextView tvUserNeedKnow) {
    this.rootView = rootView;
    this.ivOrderDetailUserKnow = ivOrderDetailUserKnow;
    this.loadingUserKnow = loadingUserKnow;
    this.tvLoadingErrorUserKnow = tvLoadingErrorUserKnow;
    this.tvUserNeedKnow = tvUserNeedKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so no parent supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailUserNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that parent may be given for layout params without
    // attaching; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_order_detail_user_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailUserNeedKnowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the failed id; e.g. a missing loadingUserKnow leaves id equal to
    // R.id.loadingUserKnow.
    missingId: {
      id = R.id.ivOrderDetailUserKnow;
      ImageView ivOrderDetailUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailUserKnow == null) {
        break missingId;
      }

      id = R.id.loadingUserKnow;
      ProgressBar loadingUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (loadingUserKnow == null) {
        break missingId;
      }

      id = R.id.tvLoadingErrorUserKnow;
      TextView tvLoadingErrorUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingErrorUserKnow == null) {
        break missingId;
      }

      id = R.id.tv_user_need_know;
      TextView tvUserNeedKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNeedKnow == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException even
      // though every child was found.
      return new ViewOrderDetailUserNeedKnowBinding((LinearLayout) rootView, ivOrderDetailUserKnow,
          loadingUserKnow, tvLoadingErrorUserKnow, tvUserNeedKnow);
    }
    // id is always one of the R.id values assigned above when this runs, so getResourceName
    // receives a resource id from this layout's lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-creation notice layout, rooted at a LinearLayout, to three typed fields. inflate
 * builds the view tree, and bind finds the image and title views by ID while reusing the root as
 * llUserKnow. A missing ID makes bind throw a NullPointerException that names it, so a returned
 * binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

/**
 * 创建订单页-须知view
 */
public final class ViewCreateOrderUserknowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderDetailUserKnow;

  /**
   * Same object as rootView, so llUserKnow and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout llUserKnow;

  @NonNull
  public final TextView tvUserKnowTitle;

  private ViewCreateOrderUserknowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderDetailUserKnow, @NonNull LinearLayout llUserKnow,
      @NonNull TextView tvUserKnowTitle) {
    this.rootView = rootView;
    this.ivOrderDetailUserKnow = ivOrderDetailUserKnow;
    this.llUserKnow = llUserKnow;
    this.tvUserKnowTitle = tvUserKnowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderUserknowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderUserknowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_create_order_userknow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderUserknowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if the image is found but tvUserKnowTitle is not, the message names tvUserKnowTitle.
    missingId: {
      id = R.id.ivOrderDetailUserKnow;
      ImageView ivOrderDetailUserKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailUserKnow == null) {
        break missingId;
      }

      // No lookup and no failure branch, since the root always exists; the cast throws a
      // ClassCastException if the root is of another type.
      LinearLayout llUserKnow = (LinearLayout) rootView;

      id = R.id.tvUserKnowTitle;
      TextView tvUserKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserKnowTitle == null) {
        break missingId;
      }

      return new ViewCreateOrderUserknowBinding((LinearLayout) rootView, ivOrderDetailUserKnow,
          llUserKnow, tvUserKnowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the layout_scrollpage_titlebar layout and keeps typed references to its bar containers,
 * back control and text fields. Callers use one of the inflate overloads or call bind on a view
 * they already inflated. Either way, bind checks that every listed ID exists under the root before
 * the private constructor stores the views. The object does no view logic of its own; it only
 * holds the references it was built with.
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

public final class LayoutScrollpageTitlebarBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind cast from its argument, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a RelativeLayout, so the view at this ID must be a RelativeLayout or a subclass of
   * it for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView ivBackScrollTitle;

  @NonNull
  public final RelativeLayout rlCinemaDetail;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final RelativeLayout rlOrderPay;

  @NonNull
  public final RelativeLayout rlRightBtn;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCinemaDetail;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each argument was found non-null.
   */
  private LayoutScrollpageTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull ImageView ivBackScrollTitle,
      @NonNull RelativeLayout rlCinemaDetail, @NonNull RelativeLayout rlOrderDetail,
      @NonNull RelativeLayout rlOrderPay, @NonNull RelativeLayout rlRightBtn,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvCinemaDetail,
      @NonNull TextView tvCountDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBackScrollTitle = ivBackScrollTitle;
    this.rlCinemaDetail = rlCinemaDetail;
    this.rlOrderDetail = rlOrderDetail;
    this.rlOrderPay = rlOrderPay;
    this.rlRightBtn = rlRightBtn;
    this.rlTitleBar = rlTitleBar;
    this.tvCinemaDetail = tvCinemaDetail;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params; the caller adds it to a
   * container.
   */
  @NonNull
  public static LayoutScrollpageTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollpageTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the title bar's own root, never
    // parent. The layout params still come from parent when parent is given.
    View root = inflater.inflate(R.layout.layout_scrollpage_titlebar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollpageTitlebarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path can report which view was missing.
    int id;
    // Each failed lookup breaks out of this block. The code after the block runs only on failure.
    missingId: {
      // Views are checked in field order. For example, if rlOrderPay and tvTitle are both absent,
      // the exception names rlOrderPay.
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBackScrollTitle;
      ImageView ivBackScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackScrollTitle == null) {
        break missingId;
      }

      id = R.id.rlCinemaDetail;
      RelativeLayout rlCinemaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaDetail == null) {
        break missingId;
      }

      id = R.id.rlOrderDetail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.rlOrderPay;
      RelativeLayout rlOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderPay == null) {
        break missingId;
      }

      id = R.id.rlRightBtn;
      RelativeLayout rlRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlRightBtn == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCinemaDetail;
      TextView tvCinemaDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaDetail == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws once all ten children were
      // found.
      return new LayoutScrollpageTitlebarBinding((RelativeLayout) rootView, btnBack,
          ivBackScrollTitle, rlCinemaDetail, rlOrderDetail, rlOrderPay, rlRightBtn, rlTitleBar,
          tvCinemaDetail, tvCountDown, tvTitle);
    }
    // Converts the failing ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a QR dialog view: bind resolves the image, rl_qr, the tip row, its text and a divider
 * below the RelativeLayout root, then hands them to the private constructor. rlQr1 is not looked
 * up; it is the root itself, so rootView and rlQr1 refer to one object. Any absent child ends bind
 * with a NullPointerException carrying that child's resource name.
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

public final class ViewDialogQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 二维码
   */
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlQr;

  /**
   * Alias of rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlQr1;

  @NonNull
  public final RelativeLayout rlTishi;

  @NonNull
  public final TextView tvTishi;

  /**
   * Typed as plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View viewline;

  private ViewDialogQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull RelativeLayout rlQr, @NonNull RelativeLayout rlQr1, @NonNull RelativeLayout rlTishi,
      @NonNull TextView tvTishi, @NonNull View viewline) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.rlQr = rlQr;
    this.rlQr1 = rlQr1;
    this.rlTishi = rlTishi;
    this.tvTishi = tvTishi;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first absent one decides which id the exception
      // reports; with iv_qr present and rl_qr absent, the message names rl_qr.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead of looked up;
      // a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlQr1 = (RelativeLayout) rootView;

      id = R.id.rlTishi;
      RelativeLayout rlTishi = ViewBindings.findChildViewById(rootView, id);
      if (rlTishi == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      return new ViewDialogQrBinding((RelativeLayout) rootView, ivQr, rlQr, rlQr1, rlTishi, tvTishi,
          viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

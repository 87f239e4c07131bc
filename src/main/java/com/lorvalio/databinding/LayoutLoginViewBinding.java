/*
 * Gives typed access to the views of layout_login_view under a LinearLayout root, including the
 * edit texts etPhone and etVerificationCode, the image ivLoginLogo and text views. inflate builds
 * the tree and passes it to bind. bind casts the root, then finds six children by id in a fixed
 * order. If any child is absent, bind throws and names the first one missing. The root is exposed
 * twice, through getRoot and through the content field.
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
import com.lorvalio.view.ClearableEditText;
import com.lorvalio.view.DinProEditText;

public final class LayoutLoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final DinProEditText etVerificationCode;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private LayoutLoginViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ClearableEditText etPhone, @NonNull DinProEditText etVerificationCode,
      @NonNull ImageView ivLoginLogo, @NonNull LinearLayout llLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.content = content;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginLogo = ivLoginLogo;
    this.llLogin = llLogin;
    this.tvLogin = tvLogin;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup sets id before it searches, so a break leaves id holding the id that failed,
    // and the throw below always has an assigned value.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when all the children exist.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.et_phone;
      // The search covers the root's descendants only. If the id belongs to a view of another
      // class, the generic result throws ClassCastException on assignment.
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      DinProEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only if all six lookups returned views.
      return new LayoutLoginViewBinding((LinearLayout) rootView, content, etPhone,
          etVerificationCode, ivLoginLogo, llLogin, tvLogin, tvVerificationCode);
    }
    // For example, if et_verification_code and tvLogin are both missing, the checks stop at
    // et_verification_code, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

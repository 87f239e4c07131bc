/*
 * Binds the activity_third_register layout, whose LinearLayout root is exposed twice, as the root
 * and as activityMain, alongside six required children: a ClearableEditText, an EditText, a
 * LinearLayout and three text views. inflate builds the layout and hands its root to bind. bind
 * treats the root itself as activityMain, looks up the six children in order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.ClearableEditText;

public final class ActivityThirdRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child. bind assigns the cast root here, so this is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * Declared as ClearableEditText, so the layout must use that widget for et_phone or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvThridRegisteTips;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Only bind calls this. It receives the root twice, once as rootView and once as activityMain.
   */
  private ActivityThirdRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ClearableEditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull LinearLayout llLogin, @NonNull TextView tvBind,
      @NonNull TextView tvThridRegisteTips, @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.llLogin = llLogin;
    this.tvBind = tvBind;
    this.tvThridRegisteTips = tvThridRegisteTips;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching later keeps the returned view as
    // the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_third_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdRegisterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root needs no lookup, because findChildViewById searches only descendants and so could
      // not find it. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;

      // The six lookups run in the written order and stop at the first miss, so the message always
      // names the earliest absent ID.
      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvThridRegisteTips;
      TextView tvThridRegisteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThridRegisteTips == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root is passed both as rootView and as
      // activityMain.
      return new ActivityThirdRegisterBinding((LinearLayout) rootView, activityMain, etPhone,
          etVerificationCode, llLogin, tvBind, tvThridRegisteTips, tvVerificationCode);
    }
    // getResourceName gives the package:type/entry form, so a missing et_phone produces a message
    // ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

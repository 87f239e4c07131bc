/*
 * Binds the dialog_pic_vertify layout, which holds a title, a code input, close and refresh
 * buttons, a code image, a container and a confirm text. inflate produces the root and bind
 * resolves the seven children in a fixed order. Lookup stops at the first absent id, and that id
 * is reported in a NullPointerException. Callers reach the views through the public final fields
 * and the LinearLayout root through getRoot.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

@SuppressWarnings("ALL")
public final class DialogPicVertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageButton ivRefresh;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final RelativeLayout rlVertify;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views that bind has already checked to be non-null, so every public field is usable
   * straight away.
   */
  private DialogPicVertifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvTitle, @NonNull EditText etVerificationCode,
      @NonNull ImageButton ivClose, @NonNull ImageButton ivRefresh,
      @NonNull ImageView ivVerificationCode, @NonNull RelativeLayout rlVertify,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogTvTitle = dialogTvTitle;
    this.etVerificationCode = etVerificationCode;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.ivVerificationCode = ivVerificationCode;
    this.rlVertify = rlVertify;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the view returned is this layout's root. With attach true the
    // parent would be returned and bind would search the wrong tree. The parent still supplies
    // layout params. addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pic_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicVertifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in sequence, and id always holds the one being tried. For example, if the
      // first three views are found but ivRefresh is missing, the break leaves id at
      // R.id.ivRefresh. The remaining three lookups are skipped, and that name appears in the
      // exception.
      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      // The result is assigned to an EditText, so a view with this id of another type throws
      // ClassCastException instead of producing a null.
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Both buttons are expected as ImageButton, which is a narrower type than the ImageView used
      // for the code image below.
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_verification_code;
      ImageView ivVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.rlVertify;
      RelativeLayout rlVertify = ViewBindings.findChildViewById(rootView, id);
      if (rlVertify == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogPicVertifyBinding((LinearLayout) rootView, dialogTvTitle, etVerificationCode,
          ivClose, ivRefresh, ivVerificationCode, rlVertify, tvConfirm);
    }
    // Turns the numeric id into its resource name so the message shows which view is absent rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

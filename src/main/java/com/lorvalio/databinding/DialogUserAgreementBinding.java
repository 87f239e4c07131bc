/*
 * Wraps the dialog_user_agreement layout, exposing its LinearLayout root, two nested LinearLayouts
 * (llLeft, llRight) and four TextViews. inflate builds the tree, optionally attaches it to a
 * parent, and passes it to bind. bind resolves the six children in a fixed order and throws
 * NullPointerException naming the first missing one. An instance exists only if every lookup
 * succeeded, so callers can use any field without null checks.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  /**
   * Resolved from R.id.ll_left and typed as LinearLayout, so the view in the layout with that id
   * must be one for the assignment to hold.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLook;

  /**
   * Invoked solely from bind, after all six views have been found.
   */
  private DialogUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvContent, @NonNull TextView dialogTvTitle,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull TextView tvAgree,
      @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAgree = tvAgree;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root for bind,
    // while parent still supplies LayoutParams. The view is added by hand in the next step, and
    // this throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dialog_tv_content, dialog_tv_title, ll_left, ll_right, tvAgree, tvLook, with id
    // reassigned before each one. If ll_right is missing, the first three have succeeded, tvAgree
    // and tvLook are skipped, and the error names ll_right.
    missingId: {
      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUserAgreementBinding((LinearLayout) rootView, dialogTvContent, dialogTvTitle,
          llLeft, llRight, tvAgree, tvLook);
    }
    // Builds the exception message from the resource name of the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

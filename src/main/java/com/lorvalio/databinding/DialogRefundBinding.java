/*
 * Binds the dialog_refund layout. It has title and content TextViews and two LinearLayout areas,
 * each paired with its own TextView. inflate creates the view tree and passes the root to bind,
 * which resolves six children by id in a fixed order. bind returns the binding only if all six are
 * found; otherwise it throws with the first missing resource name. The root itself must be a
 * LinearLayout.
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

@SuppressWarnings("ALL")
public final class DialogRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvLeft;

  @NonNull
  public final TextView dialogTvRight;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Private, so each binding holds six views that bind has already checked to be non-null.
   */
  private DialogRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvLeft, @NonNull TextView dialogTvRight,
      @NonNull TextView dialogTvTitle, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvLeft = dialogTvLeft;
    this.dialogTvRight = dialogTvRight;
    this.dialogTvTitle = dialogTvTitle;
    this.llLeft = llLeft;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // which is what bind needs. Attaching happens afterwards through addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow this order: content, left text, right text, title, left area, right area.
      // id is updated before each one. For example, if the first four succeed and ll_left is
      // absent, the break leaves id at R.id.ll_left, and ll_right is never searched.
      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_left;
      TextView dialogTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLeft == null) {
        break missingId;
      }

      id = R.id.dialog_tv_right;
      TextView dialogTvRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvRight == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout. A view with this id of a different type throws
      // ClassCastException rather than producing null.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogRefundBinding((LinearLayout) rootView, dialogTvContent, dialogTvLeft,
          dialogTvRight, dialogTvTitle, llLeft, llRight);
    }
    // Converts the failing id into its resource name for the message. This is only reached through
    // a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

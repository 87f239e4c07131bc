/*
 * Holds typed references to the dialog_two_btn_share layout: three text views and two
 * LinearLayouts under a LinearLayout root. inflate creates the tree from the layout resource and
 * passes it to bind. bind can also be applied to a tree built elsewhere. It finds
 * dialog_tv_content, dialog_tv_left, dialog_tv_right, ll_left and ll_right in that order and
 * returns a binding only if all exist. Otherwise it throws a NullPointerException naming the first
 * one it lacked.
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

public final class DialogTwoBtnShareBinding implements ViewBinding {
  /**
   * Returned by getRoot without change. Its type depends on the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvLeft;

  @NonNull
  public final TextView dialogTvRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Private, so every instance comes from bind, after each view has been checked for null.
   */
  private DialogTwoBtnShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTvContent, @NonNull TextView dialogTvLeft,
      @NonNull TextView dialogTvRight, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvLeft = dialogTvLeft;
    this.dialogTvRight = dialogTvRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root then has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below does the
    // attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_two_btn_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break exits to the throw with id holding the failing id. For example, if dialog_tv_right
    // is absent, the message names it, and ll_left and ll_right are never looked up.
    missingId: {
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

      // All five views were found. The cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new DialogTwoBtnShareBinding((LinearLayout) rootView, dialogTvContent, dialogTvLeft,
          dialogTvRight, llLeft, llRight);
    }
    // getResourceName turns the int id into package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

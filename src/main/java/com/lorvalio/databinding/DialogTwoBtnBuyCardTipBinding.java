/*
 * Holds typed references to the views of the dialog_two_btn_buy_card_tip layout: four text views
 * and one plain View under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind resolves dialog_btn_left, dialog_btn_right, dialog_tv_content, tvCardDesc and view_middle
 * in that order. It returns a binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogTwoBtnBuyCardTipBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. It must be a LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBtnLeft;

  @NonNull
  public final TextView dialogBtnRight;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView tvCardDesc;

  /**
   * Typed as plain View, so any widget class carrying view_middle is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewMiddle;

  private DialogTwoBtnBuyCardTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnLeft, @NonNull TextView dialogBtnRight,
      @NonNull TextView dialogTvContent, @NonNull TextView tvCardDesc, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogTvContent = dialogTvContent;
    this.tvCardDesc = tvCardDesc;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoBtnBuyCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoBtnBuyCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent.
    // Attaching then happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_two_btn_buy_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoBtnBuyCardTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if tvCardDesc is absent, the
    // message names tvCardDesc and view_middle is not searched.
    missingId: {
      id = R.id.dialog_btn_left;
      TextView dialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_btn_right;
      TextView dialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.view_middle;
      // Unlike the text views above, no narrowing cast applies here, so this lookup fails only
      // when the id is absent.
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new DialogTwoBtnBuyCardTipBinding((LinearLayout) rootView, dialogBtnLeft,
          dialogBtnRight, dialogTvContent, tvCardDesc, viewMiddle);
    }
    // getResourceName renders the id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_msg_dialog layout: a FrameLayout root plus three children, which bind finds by ID
 * before the private constructor stores them. inflate creates the tree and calls bind. A caller
 * holding an already inflated view can call bind directly, and any missing child ends in an
 * exception naming it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ItemMsgDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsgDetail;

  private ItemMsgDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVoice,
      @NonNull ImageView ivClose, @NonNull TextView tvMsgDetail) {
    this.rootView = rootView;
    this.imgVoice = imgVoice;
    this.ivClose = ivClose;
    this.tvMsgDetail = tvMsgDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own root view rather than parent, because attaching is done separately.
    // Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg_detail;
      TextView tvMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout for the cast to succeed.
      return new ItemMsgDialogBinding((FrameLayout) rootView, imgVoice, ivClose, tvMsgDetail);
    }
    // If img_voice is found but iv_close is not, id is R.id.iv_close and tv_msg_detail is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

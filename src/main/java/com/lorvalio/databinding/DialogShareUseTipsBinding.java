/*
 * Holds typed references to the views of the dialog_share_use_tips layout: an input field, an
 * image, a nested LinearLayout and two text views, all under a LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind can also be called on a tree that is
 * already inflated. It finds each child by id and either builds the binding or throws, naming the
 * first id it could not find. The constructor is private and only bind calls it, so every field of
 * an instance points to a view that was found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class DialogShareUseTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type relies on the cast in bind, so a tree whose root is
   * another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTips;

  @NonNull
  public final ImageView ivUseDetail;

  @NonNull
  public final LinearLayout lineStaffShare;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvQrcode;

  private DialogShareUseTipsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputTips,
      @NonNull ImageView ivUseDetail, @NonNull LinearLayout lineStaffShare,
      @NonNull TextView tvKnow, @NonNull TextView tvQrcode) {
    this.rootView = rootView;
    this.etInputTips = etInputTips;
    this.ivUseDetail = ivUseDetail;
    this.lineStaffShare = lineStaffShare;
    this.tvKnow = tvKnow;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareUseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareUseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply the root's
    // layout params. The addView below attaches the root only when asked. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share_use_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareUseTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input_tips;
      // findChildViewById is generic, so a view that has this id but is of another class fails
      // with ClassCastException at this assignment instead of giving null.
      EditText etInputTips = ViewBindings.findChildViewById(rootView, id);
      if (etInputTips == null) {
        break missingId;
      }

      id = R.id.ivUseDetail;
      ImageView ivUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUseDetail == null) {
        break missingId;
      }

      id = R.id.line_staff_share;
      LinearLayout lineStaffShare = ViewBindings.findChildViewById(rootView, id);
      if (lineStaffShare == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      return new DialogShareUseTipsBinding((LinearLayout) rootView, etInputTips, ivUseDetail,
          lineStaffShare, tvKnow, tvQrcode);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, the
    // message names tv_qrcode when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

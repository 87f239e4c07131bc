/*
 * Ties the entry layout to typed fields: six Button references and one TextView under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves each child by
 * id in declaration order and stops at the first one that is absent. On success, every public
 * field is non-null and fixed for the life of the binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class EntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkTimelineSupportedBtn;

  @NonNull
  public final Button gotoFavBtn;

  @NonNull
  public final Button gotoPayBtn;

  @NonNull
  public final Button gotoSendBtn;

  @NonNull
  public final Button launchWxBtn;

  @NonNull
  public final Button regBtn;

  /**
   * resultTv is the one TextView the layout must contain. The other six required children are
   * Buttons.
   */
  @NonNull
  public final TextView resultTv;

  private EntryBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkTimelineSupportedBtn, @NonNull Button gotoFavBtn,
      @NonNull Button gotoPayBtn, @NonNull Button gotoSendBtn, @NonNull Button launchWxBtn,
      @NonNull Button regBtn, @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.checkTimelineSupportedBtn = checkTimelineSupportedBtn;
    this.gotoFavBtn = gotoFavBtn;
    this.gotoPayBtn = gotoPayBtn;
    this.gotoSendBtn = gotoSendBtn;
    this.launchWxBtn = launchWxBtn;
    this.regBtn = regBtn;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. Attaching
    // is then done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it on the first missing view. For
    // example, if reg_btn is absent, result_tv is never checked and the message names reg_btn.
    int id;
    missingId: {
      id = R.id.check_timeline_supported_btn;
      Button checkTimelineSupportedBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkTimelineSupportedBtn == null) {
        break missingId;
      }

      id = R.id.goto_fav_btn;
      Button gotoFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoFavBtn == null) {
        break missingId;
      }

      id = R.id.goto_pay_btn;
      Button gotoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoPayBtn == null) {
        break missingId;
      }

      id = R.id.goto_send_btn;
      Button gotoSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSendBtn == null) {
        break missingId;
      }

      id = R.id.launch_wx_btn;
      Button launchWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (launchWxBtn == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      Button regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when bind is given a root of another type.
      return new EntryBinding((LinearLayout) rootView, checkTimelineSupportedBtn, gotoFavBtn,
          gotoPayBtn, gotoSendBtn, launchWxBtn, regBtn, resultTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

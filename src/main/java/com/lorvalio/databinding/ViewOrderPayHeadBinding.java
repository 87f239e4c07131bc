/*
 * Binds the pay header layout's root LinearLayout and five of its child views, exposing the
 * children as final fields. Either inflate overload creates the layout and passes the new root to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all five
 * are found; otherwise it throws, naming the first id that came back null.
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
import com.lorvalio.view.DinProTextView;

public final class ViewOrderPayHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayDes;

  @NonNull
  public final DinProTextView tvCountDown;

  @NonNull
  public final DinProTextView tvNeedPay;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTiShi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewOrderPayHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayDes, @NonNull DinProTextView tvCountDown,
      @NonNull DinProTextView tvNeedPay, @NonNull TextView tvOrderNum, @NonNull TextView tvTiShi) {
    this.rootView = rootView;
    this.llPayDes = llPayDes;
    this.tvCountDown = tvCountDown;
    this.tvNeedPay = tvNeedPay;
    this.tvOrderNum = tvOrderNum;
    this.tvTiShi = tvTiShi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. Adding happens below only when requested, and a null parent with
    // attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_order_pay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPayHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that returned
    // null, and that id's resource name goes into the exception message.
    missingId: {
      id = R.id.llPayDes;
      LinearLayout llPayDes = ViewBindings.findChildViewById(rootView, id);
      if (llPayDes == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      DinProTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      DinProTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTiShi;
      TextView tvTiShi = ViewBindings.findChildViewById(rootView, id);
      if (tvTiShi == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here after all lookups succeed.
      return new ViewOrderPayHeadBinding((LinearLayout) rootView, llPayDes, tvCountDown, tvNeedPay,
          tvOrderNum, tvTiShi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

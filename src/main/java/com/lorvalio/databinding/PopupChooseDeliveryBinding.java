/*
 * Builds a typed handle over the popup_choose_delivery layout, whose root is a RelativeLayout. The
 * inflate overloads create that tree and pass its root to bind. bind finds seven children by id in
 * a fixed order and stops with a NullPointerException naming the first missing one. Otherwise it
 * stores all seven in final fields that callers read directly.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class PopupChooseDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llWechatContainer;

  @NonNull
  public final TextView tvCinemaPick;

  @NonNull
  public final TextView tvDeliveryConfirm;

  @NonNull
  public final TextView tvDeliveryHome;

  @NonNull
  public final TextView tvTitleDeliveryPop;

  @NonNull
  public final View vb;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private PopupChooseDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll, @NonNull RelativeLayout llWechatContainer,
      @NonNull TextView tvCinemaPick, @NonNull TextView tvDeliveryConfirm,
      @NonNull TextView tvDeliveryHome, @NonNull TextView tvTitleDeliveryPop, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.llWechatContainer = llWechatContainer;
    this.tvCinemaPick = tvCinemaPick;
    this.tvDeliveryConfirm = tvDeliveryConfirm;
    this.tvDeliveryHome = tvDeliveryHome;
    this.tvTitleDeliveryPop = tvTitleDeliveryPop;
    this.vb = vb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes yield no layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned value the layout root; LayoutInflater returns the
    // parent instead when it attaches.
    View root = inflater.inflate(R.layout.popup_choose_delivery, parent, false);
    // parent must be non-null here, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The id is looked up as a RelativeLayout and the generic result is cast on assignment, so a
      // view of another class under this id throws ClassCastException instead of breaking to the
      // error path.
      id = R.id.llWechatContainer;
      RelativeLayout llWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWechatContainer == null) {
        break missingId;
      }

      id = R.id.tvCinemaPick;
      TextView tvCinemaPick = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaPick == null) {
        break missingId;
      }

      id = R.id.tvDeliveryConfirm;
      TextView tvDeliveryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeliveryHome;
      TextView tvDeliveryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHome == null) {
        break missingId;
      }

      id = R.id.tvTitleDeliveryPop;
      TextView tvTitleDeliveryPop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeliveryPop == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // The lookups above do not check the root's own type, so the cast of rootView to
      // RelativeLayout throws ClassCastException for any other root type.
      return new PopupChooseDeliveryBinding((RelativeLayout) rootView, ll, llWechatContainer,
          tvCinemaPick, tvDeliveryConfirm, tvDeliveryHome, tvTitleDeliveryPop, vb);
    }
    // id still holds the last resource tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

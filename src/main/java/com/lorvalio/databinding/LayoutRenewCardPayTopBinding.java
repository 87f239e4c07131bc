/*
 * Binds layout_renew_card_pay_top, whose LinearLayout root is also exposed as llRenewCardTop,
 * together with the RecyclerView rvRenewCard inside it. bind needs only that one lookup: if
 * rvRenewCard is not found, the NullPointerException names its ID. Otherwise the root goes to the
 * constructor twice, once as rootView and once as llRenewCardTop.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutRenewCardPayTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llRenewCardTop;

  @NonNull
  public final RecyclerView rvRenewCard;

  private LayoutRenewCardPayTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRenewCardTop, @NonNull RecyclerView rvRenewCard) {
    this.rootView = rootView;
    this.llRenewCardTop = llRenewCardTop;
    this.rvRenewCard = rvRenewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenewCardPayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenewCardPayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the add happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_renew_card_pay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenewCardPayTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a LinearLayout, before
      // rvRenewCard is looked up.
      LinearLayout llRenewCardTop = (LinearLayout) rootView;

      id = R.id.rvRenewCard;
      RecyclerView rvRenewCard = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewCard == null) {
        break missingId;
      }

      return new LayoutRenewCardPayTopBinding((LinearLayout) rootView, llRenewCardTop, rvRenewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

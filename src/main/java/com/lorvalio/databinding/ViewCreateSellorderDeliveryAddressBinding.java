/*
 * Binds the delivery-address block of a sell-order screen. inflate builds the view tree and passes
 * its root to bind. bind finds each required child by id, and the private constructor stores the
 * found views in final fields. The LinearLayout root also serves as llSellOrderDeliveryContainer.
 * bind stops at the first absent id with a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class ViewCreateSellorderDeliveryAddressBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSellOrderArrowRight;

  @NonNull
  public final LinearLayout llChooseAddressDeliveryInfo;

  /**
   * Same object as rootView: bind sets it by casting the root, not by searching for it.
   */
  @NonNull
  public final LinearLayout llSellOrderDeliveryContainer;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvSellOrderDeliveryAddress;

  @NonNull
  public final TextView tvSellOrderDeliveryPeople;

  @NonNull
  public final TextView tvSellOrderDeliveryPhone;

  @NonNull
  public final TextView tvSellOrderDeliveryTip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private ViewCreateSellorderDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSellOrderArrowRight, @NonNull LinearLayout llChooseAddressDeliveryInfo,
      @NonNull LinearLayout llSellOrderDeliveryContainer,
      @NonNull RelativeLayout rlChooseAddress, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvSellOrderDeliveryAddress, @NonNull TextView tvSellOrderDeliveryPeople,
      @NonNull TextView tvSellOrderDeliveryPhone, @NonNull TextView tvSellOrderDeliveryTip) {
    this.rootView = rootView;
    this.ivSellOrderArrowRight = ivSellOrderArrowRight;
    this.llChooseAddressDeliveryInfo = llChooseAddressDeliveryInfo;
    this.llSellOrderDeliveryContainer = llSellOrderDeliveryContainer;
    this.rlChooseAddress = rlChooseAddress;
    this.tvChooseAddress = tvChooseAddress;
    this.tvSellOrderDeliveryAddress = tvSellOrderDeliveryAddress;
    this.tvSellOrderDeliveryPeople = tvSellOrderDeliveryPeople;
    this.tvSellOrderDeliveryPhone = tvSellOrderDeliveryPhone;
    this.tvSellOrderDeliveryTip = tvSellOrderDeliveryTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateSellorderDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached, and its XML layout attributes have no parent to
    // make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateSellorderDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params while
    // leaving attachment to the next step; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_create_sellorder_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateSellorderDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was not
    // found; for example, if the arrow and info views are found but rlChooseAddress is not, the
    // third check breaks and the message names rlChooseAddress.
    missingId: {
      id = R.id.ivSellOrderArrowRight;
      ImageView ivSellOrderArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSellOrderArrowRight == null) {
        break missingId;
      }

      id = R.id.llChooseAddressDeliveryInfo;
      LinearLayout llChooseAddressDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddressDeliveryInfo == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root container is
      // taken by cast; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSellOrderDeliveryContainer = (LinearLayout) rootView;

      id = R.id.rlChooseAddress;
      RelativeLayout rlChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAddress == null) {
        break missingId;
      }

      id = R.id.tvChooseAddress;
      TextView tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tvSellOrderDeliveryAddress;
      TextView tvSellOrderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvSellOrderDeliveryPeople;
      TextView tvSellOrderDeliveryPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrderDeliveryPeople == null) {
        break missingId;
      }

      id = R.id.tvSellOrderDeliveryPhone;
      TextView tvSellOrderDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrderDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.tvSellOrderDeliveryTip;
      TextView tvSellOrderDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrderDeliveryTip == null) {
        break missingId;
      }

      return new ViewCreateSellorderDeliveryAddressBinding((LinearLayout) rootView,
          ivSellOrderArrowRight, llChooseAddressDeliveryInfo, llSellOrderDeliveryContainer,
          rlChooseAddress, tvChooseAddress, tvSellOrderDeliveryAddress, tvSellOrderDeliveryPeople,
          tvSellOrderDeliveryPhone, tvSellOrderDeliveryTip);
    }
    // Reached only through a break; the resource name turns the failing int id into readable text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

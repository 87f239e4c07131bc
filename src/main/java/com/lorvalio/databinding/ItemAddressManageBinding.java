/*
 * Binds the item_address_manage layout, resolving eight child views by id and holding them in
 * final public fields next to the root LinearLayout. Both inflate overloads end in bind. bind
 * checks the children in a fixed order and builds the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. Callers read the fields
 * directly, and no lookup is repeated after bind returns.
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

public final class ItemAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivSellAddressChoose;

  @NonNull
  public final ImageView ivSellAddressEdit;

  @NonNull
  public final LinearLayout llChooseAddressDeliveryInfo;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final TextView tvSellOrderDeliveryAddress;

  @NonNull
  public final TextView tvSellOrderDeliveryPeople;

  @NonNull
  public final TextView tvSellOrderDeliveryPhone;

  private ItemAddressManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodata,
      @NonNull ImageView ivSellAddressChoose, @NonNull ImageView ivSellAddressEdit,
      @NonNull LinearLayout llChooseAddressDeliveryInfo, @NonNull RelativeLayout rlChooseAddress,
      @NonNull TextView tvSellOrderDeliveryAddress, @NonNull TextView tvSellOrderDeliveryPeople,
      @NonNull TextView tvSellOrderDeliveryPhone) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.ivSellAddressChoose = ivSellAddressChoose;
    this.ivSellAddressEdit = ivSellAddressEdit;
    this.llChooseAddressDeliveryInfo = llChooseAddressDeliveryInfo;
    this.rlChooseAddress = rlChooseAddress;
    this.tvSellOrderDeliveryAddress = tvSellOrderDeliveryAddress;
    this.tvSellOrderDeliveryPeople = tvSellOrderDeliveryPeople;
    this.tvSellOrderDeliveryPhone = tvSellOrderDeliveryPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the result is the layout's root with
   * parent-derived LayoutParams; attaching happens only when asked.
   */
  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id. The label block lets any failed
   * lookup jump straight to the single throw below, carrying the id that failed in the variable
   * id.
   */
  @NonNull
  public static ItemAddressManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      // Example: if ivNodata is present but ivSellAddressChoose is not, the break leaves id equal
      // to R.id.ivSellAddressChoose, and the message names that entry; the six later ids are never
      // checked.
      id = R.id.ivSellAddressChoose;
      ImageView ivSellAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivSellAddressChoose == null) {
        break missingId;
      }

      id = R.id.ivSellAddressEdit;
      ImageView ivSellAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSellAddressEdit == null) {
        break missingId;
      }

      id = R.id.llChooseAddressDeliveryInfo;
      // The view with this id must be a LinearLayout. A view of another class throws
      // ClassCastException here instead of being reported as missing.
      LinearLayout llChooseAddressDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddressDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.rlChooseAddress;
      RelativeLayout rlChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAddress == null) {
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

      // Reached only when all eight lookups returned non-null views. The root is cast last, so it
      // must be a LinearLayout.
      return new ItemAddressManageBinding((LinearLayout) rootView, ivNodata, ivSellAddressChoose,
          ivSellAddressEdit, llChooseAddressDeliveryInfo, rlChooseAddress,
          tvSellOrderDeliveryAddress, tvSellOrderDeliveryPeople, tvSellOrderDeliveryPhone);
    }
    // getResourceName resolves the id captured at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

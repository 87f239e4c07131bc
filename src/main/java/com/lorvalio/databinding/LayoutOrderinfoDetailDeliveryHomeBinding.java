/*
 * Wraps the inflated layout_orderinfo_detail_delivery_home view tree in an object that holds typed
 * references to its root and twenty of its descendants, so callers use fields instead of repeated
 * ID lookups. Either inflate overload builds the tree from the layout resource and hands its root
 * to bind. bind looks up each required ID in a fixed order and calls the private constructor only
 * when all twenty lookups return a view. A missing ID ends construction with a
 * NullPointerException that names it. All fields are final and set once, so an instance stays tied
 * to the one tree it was bound to.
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

public final class LayoutOrderinfoDetailDeliveryHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and passes that one view for both
   * this field and the root.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryToHall;

  @NonNull
  public final LinearLayout llDeliveryToHome;

  @NonNull
  public final DinProTextView tvDeliveryAddress;

  @NonNull
  public final DinProTextView tvDeliveryAddressDesc;

  @NonNull
  public final DinProTextView tvDeliveryConsignee;

  @NonNull
  public final DinProTextView tvDeliveryConsigneeDesc;

  @NonNull
  public final DinProTextView tvDeliveryConsigneePhone;

  @NonNull
  public final DinProTextView tvDeliveryHallTime;

  @NonNull
  public final DinProTextView tvDeliveryHallTimeDesc;

  /**
   * Bound as a plain TextView rather than a DinProTextView, so the view with this ID must be a
   * TextView or a subclass of it; a view of an unrelated type fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final DinProTextView tvDeliveryMode;

  @NonNull
  public final DinProTextView tvDeliveryModeDesc;

  @NonNull
  public final DinProTextView tvDeliveryPhone;

  @NonNull
  public final DinProTextView tvDeliveryPhoneDesc;

  @NonNull
  public final DinProTextView tvDeliverySeat;

  @NonNull
  public final DinProTextView tvDeliverySeateDesc;

  @NonNull
  public final DinProTextView tvDeliveryStatus;

  @NonNull
  public final DinProTextView tvDeliveryTime;

  @NonNull
  public final DinProTextView tvDeliveryTimeDesc;

  /**
   * Also bound as a plain TextView, under the same type rule as tvDeliveryInfo.
   */
  @NonNull
  public final TextView tvDeliveryTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no checks of their own.
   */
  private LayoutOrderinfoDetailDeliveryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llDeliveryToHall,
      @NonNull LinearLayout llDeliveryToHome, @NonNull DinProTextView tvDeliveryAddress,
      @NonNull DinProTextView tvDeliveryAddressDesc, @NonNull DinProTextView tvDeliveryConsignee,
      @NonNull DinProTextView tvDeliveryConsigneeDesc,
      @NonNull DinProTextView tvDeliveryConsigneePhone,
      @NonNull DinProTextView tvDeliveryHallTime, @NonNull DinProTextView tvDeliveryHallTimeDesc,
      @NonNull TextView tvDeliveryInfo, @NonNull DinProTextView tvDeliveryMode,
      @NonNull DinProTextView tvDeliveryModeDesc, @NonNull DinProTextView tvDeliveryPhone,
      @NonNull DinProTextView tvDeliveryPhoneDesc, @NonNull DinProTextView tvDeliverySeat,
      @NonNull DinProTextView tvDeliverySeateDesc, @NonNull DinProTextView tvDeliveryStatus,
      @NonNull DinProTextView tvDeliveryTime, @NonNull DinProTextView tvDeliveryTimeDesc,
      @NonNull TextView tvDeliveryTip) {
    this.rootView = rootView;
    this.llDelivery = llDelivery;
    this.llDeliveryToHall = llDeliveryToHall;
    this.llDeliveryToHome = llDeliveryToHome;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressDesc = tvDeliveryAddressDesc;
    this.tvDeliveryConsignee = tvDeliveryConsignee;
    this.tvDeliveryConsigneeDesc = tvDeliveryConsigneeDesc;
    this.tvDeliveryConsigneePhone = tvDeliveryConsigneePhone;
    this.tvDeliveryHallTime = tvDeliveryHallTime;
    this.tvDeliveryHallTimeDesc = tvDeliveryHallTimeDesc;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDeliveryModeDesc = tvDeliveryModeDesc;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvDeliveryPhoneDesc = tvDeliveryPhoneDesc;
    this.tvDeliverySeat = tvDeliverySeat;
    this.tvDeliverySeateDesc = tvDeliverySeateDesc;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeDesc = tvDeliveryTimeDesc;
    this.tvDeliveryTip = tvDeliveryTip;
  }

  /**
   * Returns the LinearLayout root, which is the view the caller attaches or displays; the child
   * fields all sit inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * parent-built LayoutParams and the caller must add the returned root itself.
   */
  @NonNull
  public static LayoutOrderinfoDetailDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoDetailDeliveryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match the parent's type,
    // but attachToRoot stays false and the add happens below, so the inflater returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_orderinfo_detail_delivery_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so an attached root stays in the parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoDetailDeliveryHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup breaks out with id still at that
    // value, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as a single exit for failed lookups: each miss breaks out to the throw
    // below, and only a complete set of views reaches the return inside.
    missingId: {
      // The root itself becomes llDelivery; the cast throws ClassCastException if the layout root
      // is not a LinearLayout, before any ID is checked.
      LinearLayout llDelivery = (LinearLayout) rootView;

      id = R.id.llDeliveryToHall;
      // findChildViewById returns null when no view with the ID exists under the root. The lookups
      // run in this fixed order and stop at the first miss, so later IDs are not checked. For
      // example, if tvDeliveryMode is absent, the lookups from llDeliveryToHall through
      // tvDeliveryInfo succeed, id holds R.id.tvDeliveryMode at the break, and the exception names
      // that ID even if views after it are also absent.
      LinearLayout llDeliveryToHall = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryToHall == null) {
        break missingId;
      }

      id = R.id.llDeliveryToHome;
      LinearLayout llDeliveryToHome = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryToHome == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      DinProTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressDesc;
      DinProTextView tvDeliveryAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryConsignee;
      DinProTextView tvDeliveryConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryConsignee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryConsigneeDesc;
      DinProTextView tvDeliveryConsigneeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryConsigneeDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryConsigneePhone;
      DinProTextView tvDeliveryConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryHallTime;
      DinProTextView tvDeliveryHallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHallTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryHallTimeDesc;
      DinProTextView tvDeliveryHallTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHallTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMode;
      DinProTextView tvDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tvDeliveryModeDesc;
      DinProTextView tvDeliveryModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryModeDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPhone;
      DinProTextView tvDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPhoneDesc;
      DinProTextView tvDeliveryPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliverySeat;
      DinProTextView tvDeliverySeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySeat == null) {
        break missingId;
      }

      id = R.id.tvDeliverySeateDesc;
      DinProTextView tvDeliverySeateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySeateDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      DinProTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      DinProTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimeDesc;
      DinProTextView tvDeliveryTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is passed twice, as rootView
      // and as llDelivery.
      return new LayoutOrderinfoDetailDeliveryHomeBinding((LinearLayout) rootView, llDelivery,
          llDeliveryToHall, llDeliveryToHome, tvDeliveryAddress, tvDeliveryAddressDesc,
          tvDeliveryConsignee, tvDeliveryConsigneeDesc, tvDeliveryConsigneePhone, tvDeliveryHallTime,
          tvDeliveryHallTimeDesc, tvDeliveryInfo, tvDeliveryMode, tvDeliveryModeDesc,
          tvDeliveryPhone, tvDeliveryPhoneDesc, tvDeliverySeat, tvDeliverySeateDesc,
          tvDeliveryStatus, tvDeliveryTime, tvDeliveryTimeDesc, tvDeliveryTip);
    }
    // getResourceName turns the integer ID back into its full resource name, of the form
    // package:id/entry, so the message ends in id/tvDeliveryTip when that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the caller gets no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

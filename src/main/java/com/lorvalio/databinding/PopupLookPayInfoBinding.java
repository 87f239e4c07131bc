/*
 * Binds the popup_look_pay_info layout into a parent the caller supplies, rather than into a root
 * of its own. inflate adds the layout's views to that parent and then calls bind on the parent, so
 * getRoot returns the caller's ViewGroup. bind finds nine children by id in a fixed order and
 * throws a NullPointerException naming the first one missing; otherwise it stores them in final
 * fields.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

import java.util.Objects;

public final class PopupLookPayInfoBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind received, with no cast; after inflate
   * it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final LinearLayout llOriginalPrice;

  @NonNull
  public final LinearLayout llPaidAmount;

  @NonNull
  public final View titleLine;

  @NonNull
  public final DinProTextView tvDiscountAmount;

  @NonNull
  public final DinProTextView tvOriginalPrice;

  @NonNull
  public final DinProTextView tvPaidAmount;

  @NonNull
  public final View vb;

  private PopupLookPayInfoBinding(@NonNull View rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDiscountAmount, @NonNull LinearLayout llOriginalPrice,
      @NonNull LinearLayout llPaidAmount, @NonNull View titleLine,
      @NonNull DinProTextView tvDiscountAmount, @NonNull DinProTextView tvOriginalPrice,
      @NonNull DinProTextView tvPaidAmount, @NonNull View vb) {
    this.rootView = rootView;
    this.ll = ll;
    this.llDiscountAmount = llDiscountAmount;
    this.llOriginalPrice = llOriginalPrice;
    this.llPaidAmount = llPaidAmount;
    this.titleLine = titleLine;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPaidAmount = tvPaidAmount;
    this.vb = vb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent: the inflated views are added to it and it becomes the binding's root.
   */
  @NonNull
  public static PopupLookPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, before any inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches to parent when parent is non-null, so the
    // inflated views join parent's existing children.
    inflater.inflate(R.layout.popup_look_pay_info, parent);
    // bind searches all of parent's descendants, so a view already in parent that carries one of
    // these ids may be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static PopupLookPayInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llDiscountAmount;
      LinearLayout llDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountAmount == null) {
        break missingId;
      }

      id = R.id.llOriginalPrice;
      LinearLayout llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.llPaidAmount;
      LinearLayout llPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaidAmount == null) {
        break missingId;
      }

      // title_line is looked up as a plain View, so any view class under that id is accepted.
      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      DinProTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DinProTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      DinProTextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.vb;
      View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts a root of any View type.
      return new PopupLookPayInfoBinding(rootView, ll, llDiscountAmount, llOriginalPrice,
          llPaidAmount, titleLine, tvDiscountAmount, tvOriginalPrice, tvPaidAmount, vb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

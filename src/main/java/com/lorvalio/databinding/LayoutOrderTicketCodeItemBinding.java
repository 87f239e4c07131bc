/*
 * Inflates the layout_order_ticket_code_item layout, or takes a view that is already inflated, and
 * exposes its ConstraintLayout root and ten child views as final typed fields. Both inflate
 * overloads end in bind. bind looks up every child by id and calls the private constructor only
 * after all of them are found, so a returned binding never holds a missing view. Code that
 * inflates the view itself, such as a list adapter, can call bind directly on the root.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class LayoutOrderTicketCodeItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, reachable only through getRoot; the child fields below
   * are set once here and keep the views found at bind time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivNoCode;

  @NonNull
  public final ImageView ivTicketCode;

  @NonNull
  public final ImageView ivTicketOrderStatus;

  @NonNull
  public final LinearLayout llShowTicetCodeContent;

  @NonNull
  public final LinearLayout llTicketCode;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvOrderDetailTips;

  /**
   * Declared as DinProTextView, so the view with this id must be that class or a subclass; a view
   * of any other class makes the lookup in bind throw ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final DinProTextView tvTicketCode;

  private LayoutOrderTicketCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull Guideline glTop, @NonNull ImageView ivNoCode,
      @NonNull ImageView ivTicketCode, @NonNull ImageView ivTicketOrderStatus,
      @NonNull LinearLayout llShowTicetCodeContent, @NonNull LinearLayout llTicketCode,
      @NonNull TextView tvCodeTip, @NonNull TextView tvOrderDetailTips,
      @NonNull DinProTextView tvTicketCode) {
    this.rootView = rootView;
    this.background = background;
    this.glTop = glTop;
    this.ivNoCode = ivNoCode;
    this.ivTicketCode = ivTicketCode;
    this.ivTicketOrderStatus = ivTicketOrderStatus;
    this.llShowTicetCodeContent = llShowTicetCodeContent;
    this.llTicketCode = llTicketCode;
    this.tvCodeTip = tvCodeTip;
    this.tvOrderDetailTips = tvOrderDetailTips;
    this.tvTicketCode = tvTicketCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no LayoutParams to build from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTicketCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent, which is what bind
    // needs; the parent, when given, still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_order_ticket_code_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTicketCodeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each step assigns id before searching, so breaking out of this block leaves id holding the
    // one view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivNoCode;
      ImageView ivNoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCode == null) {
        break missingId;
      }

      id = R.id.ivTicketCode;
      ImageView ivTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketCode == null) {
        break missingId;
      }

      id = R.id.ivTicketOrderStatus;
      ImageView ivTicketOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketOrderStatus == null) {
        break missingId;
      }

      id = R.id.llShowTicetCodeContent;
      LinearLayout llShowTicetCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llShowTicetCodeContent == null) {
        break missingId;
      }

      id = R.id.llTicketCode;
      LinearLayout llTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (llTicketCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailTips;
      TextView tvOrderDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTips == null) {
        break missingId;
      }

      id = R.id.tvTicketCode;
      DinProTextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new LayoutOrderTicketCodeItemBinding((ConstraintLayout) rootView, background, glTop,
          ivNoCode, ivTicketCode, ivTicketOrderStatus, llShowTicetCodeContent, llTicketCode,
          tvCodeTip, tvOrderDetailTips, tvTicketCode);
    }
    // Turns the numeric id into its resource name, e.g. a missing gl_top gives a name ending in
    // "id/gl_top", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

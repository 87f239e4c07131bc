/*
 * Binds the sell order layout, whose root is a FrameLayout, to four required child views. It
 * follows the same inflate-then-bind flow as the other bindings. bind looks up each view by id in
 * order and returns a new binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivitySellOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderBottom;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LoadErrorView mErrorView;

  /**
   * A NestedScrollView from androidx.core, not the platform ScrollView; the layout must declare
   * that class or a subclass under nsv_order.
   */
  @NonNull
  public final NestedScrollView nsvOrder;

  /**
   * Private; instances come only from bind, which passes the four views in parameter order.
   */
  private ActivitySellOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrderBottom, @NonNull LinearLayout llOrderContent,
      @NonNull LoadErrorView mErrorView, @NonNull NestedScrollView nsvOrder) {
    this.rootView = rootView;
    this.llOrderBottom = llOrderBottom;
    this.llOrderContent = llOrderContent;
    this.mErrorView = mErrorView;
    this.nsvOrder = nsvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; it is attached below if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sell_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // On a failed lookup, id keeps the failing id for the message after the block.
    missingId: {
      // The ids are snake_case, such as ll_order_bottom, while the fields are camelCase; renaming
      // an id in the layout changes the R.id constant used here.
      id = R.id.ll_order_bottom;
      LinearLayout llOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBottom == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.nsv_order;
      NestedScrollView nsvOrder = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrder == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups succeed, so a root of another type throws
      // ClassCastException only when every id is present.
      return new ActivitySellOrderBinding((FrameLayout) rootView, llOrderBottom, llOrderContent,
          mErrorView, nsvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a goods-detail label item layout, a LinearLayout root with a GradientTextView and a plain
 * TextView, to typed fields. inflate creates the tree from the layout resource and passes it to
 * bind, which returns a binding only after it finds both children by ID.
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
import com.valnotec.weight.ext.GradientTextView;

public final class LayoutGoodsdetaillaberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView tvGoodSend;

  @NonNull
  public final TextView tvGoodSendDetail;

  private LayoutGoodsdetaillaberItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView tvGoodSend, @NonNull TextView tvGoodSendDetail) {
    this.rootView = rootView;
    this.tvGoodSend = tvGoodSend;
    this.tvGoodSendDetail = tvGoodSendDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsdetaillaberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsdetaillaberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_goodsdetaillaber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsdetaillaberItemBinding bind(@NonNull View rootView) {
    int id;
    // Searches tv_good_send, then tv_good_send_detail; id is assigned before each search, so the
    // exception after this block names the first child not found.
    missingId: {
      id = R.id.tv_good_send;
      // The found view is cast to GradientTextView on assignment, so a view of another type under
      // this ID throws ClassCastException.
      GradientTextView tvGoodSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSend == null) {
        break missingId;
      }

      id = R.id.tv_good_send_detail;
      TextView tvGoodSendDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSendDetail == null) {
        break missingId;
      }

      return new LayoutGoodsdetaillaberItemBinding((LinearLayout) rootView, tvGoodSend,
          tvGoodSendDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

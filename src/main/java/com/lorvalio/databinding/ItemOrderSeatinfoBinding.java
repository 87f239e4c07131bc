/*
 * Binds the three views of R.layout.item_order_seatinfo, a LinearLayout row with a label TextView
 * and two DinProTextView fields. inflate builds the view tree and passes it to bind. bind throws
 * unless all three views are present, so no field is null once a binding exists.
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

@SuppressWarnings("all")
public final class ItemOrderSeatinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final DinProTextView tvPrice;

  @NonNull
  public final DinProTextView tvPriceTag;

  private ItemOrderSeatinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull DinProTextView tvPrice, @NonNull DinProTextView tvPriceTag) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSeatinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSeatinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The add happens separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_seatinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSeatinfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if only tvPriceTag is missing, tvLabel and tvPrice are found, id becomes
    // R.id.tvPriceTag, and control leaves the block for the throw.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      // Both price fields are DinProTextView, so a plain TextView under either id fails with a
      // ClassCastException at assignment.
      DinProTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      DinProTextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemOrderSeatinfoBinding((LinearLayout) rootView, tvLabel, tvPrice, tvPriceTag);
    }
    // The message gets a name such as "com.lorvalio:id/tvPriceTag", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

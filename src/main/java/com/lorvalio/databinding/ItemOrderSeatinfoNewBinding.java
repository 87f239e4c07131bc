/*
 * Binds R.layout.item_order_seatinfo_new, whose one required child is tvSeatInfo inside a
 * LinearLayout root. inflate hands the new tree to bind. bind either returns a binding holding
 * both views or throws a NullPointerException naming the absent view.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

@SuppressWarnings("all")
public final class ItemOrderSeatinfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DinProTextView tvSeatInfo;

  private ItemOrderSeatinfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull DinProTextView tvSeatInfo) {
    this.rootView = rootView;
    this.tvSeatInfo = tvSeatInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSeatinfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSeatinfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so a null parent is acceptable only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_order_seatinfo_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSeatinfoNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break always leaves id equal to R.id.tvSeatInfo, so that is the only
    // name the exception below can carry.
    missingId: {
      id = R.id.tvSeatInfo;
      DinProTextView tvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a LinearLayout.
      return new ItemOrderSeatinfoNewBinding((LinearLayout) rootView, tvSeatInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_seat_item layout, whose entire content is a single TextView. Because no children
 * need looking up, bind only checks for null and wraps the root. The same TextView is stored both
 * as the root and as tvSeatItem.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;

public final class ItemSeatItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final TextView tvSeatItem;

  private ItemSeatItemBinding(@NonNull TextView rootView, @NonNull TextView tvSeatItem) {
    this.rootView = rootView;
    this.tvSeatItem = tvSeatItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the TextView its layout params. Attaching happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatItemBinding bind(@NonNull View rootView) {
    // With no child lookups to report, this explicit check is the only missing-view error, and it
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view class throws ClassCastException here.
    TextView tvSeatItem = (TextView) rootView;

    return new ItemSeatItemBinding((TextView) rootView, tvSeatItem);
  }
}

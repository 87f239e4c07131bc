/*
 * Inflates the activity_my_qr_card layout and binds two image views, a DinProTextView for the card
 * number and a tips text view to a RelativeLayout root. bind looks up the four ids in field order
 * and either returns a binding with all set or throws naming the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

public final class ActivityMyQrCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLargeBar;

  @NonNull
  public final ImageView ivQr;

  /**
   * Declared as DinProTextView, so the view with id tvCardNumber must be that type; another type
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final DinProTextView tvCardNumber;

  @NonNull
  public final TextView tvTips;

  private ActivityMyQrCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLargeBar, @NonNull ImageView ivQr,
      @NonNull DinProTextView tvCardNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivLargeBar = ivLargeBar;
    this.ivQr = ivQr;
    this.tvCardNumber = tvCardNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching waits for the flag so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_my_qr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If ivQr and tvTips are both missing, id is R.id.iv_qr at the break, so only iv_qr appears in
    // the message.
    missingId: {
      id = R.id.ivLargeBar;
      ImageView ivLargeBar = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeBar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      DinProTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyQrCardBinding((RelativeLayout) rootView, ivLargeBar, ivQr, tvCardNumber,
          tvTips);
    }
    // Converts the id to its full resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

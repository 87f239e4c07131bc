/*
 * Binds the three text views of the card-bag details layout to typed fields under a RelativeLayout
 * root. inflate creates the view tree from the layout resource and hands it to bind, and bind can
 * also be called directly on a view that is already inflated. A binding is built only after every
 * child lookup succeeds, so all its fields are non-null.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

public final class LayoutCardbagDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCardBagDetailInfo;

  @NonNull
  public final TextView tvCardBagName;

  @NonNull
  public final TextView tvNum;

  private LayoutCardbagDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCardBagDetailInfo, @NonNull TextView tvCardBagName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvCardBagDetailInfo = tvCardBagDetailInfo;
    this.tvCardBagName = tvCardBagName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardbagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardbagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params, and attaching happens below;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_cardbag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardbagDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first missing view, checked in the order tvCardBagDetailInfo, tvCardBagName, tvNum.
    missingId: {
      id = R.id.tvCardBagDetailInfo;
      TextView tvCardBagDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvCardBagName;
      TextView tvCardBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new LayoutCardbagDetailsBinding((RelativeLayout) rootView, tvCardBagDetailInfo,
          tvCardBagName, tvNum);
    }
    // Example: with tvNum absent, id still holds R.id.tvNum and the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

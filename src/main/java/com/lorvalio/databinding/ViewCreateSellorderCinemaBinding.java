/*
 * Binds the sell-order cinema layout, rooted at a LinearLayout, to an icon, an address and a name
 * view. inflate builds the tree, and bind finds the three children by ID before calling the
 * private constructor. A missing ID stops bind with a NullPointerException that names it, so every
 * field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;

/**
 * 卖品订单页-影院信息view
 */
public final class ViewCreateSellorderCinemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCinemaIcon;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  private ViewCreateSellorderCinemaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCinemaIcon, @NonNull TextView tvCinemaAddress,
      @NonNull TextView tvCinemaName) {
    this.rootView = rootView;
    this.ivCinemaIcon = ivCinemaIcon;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateSellorderCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateSellorderCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_create_sellorder_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateSellorderCinemaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first failure. For example, if tvCinemaAddress is missing, id holds its
    // value at the break, tvCinemaName is never searched, and the message names tvCinemaAddress
    // even if tvCinemaName is also absent.
    missingId: {
      id = R.id.ivCinemaIcon;
      ImageView ivCinemaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCinemaIcon == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all three children have been found.
      return new ViewCreateSellorderCinemaBinding((LinearLayout) rootView, ivCinemaIcon,
          tvCinemaAddress, tvCinemaName);
    }
    // Turns the missing ID into its resource name, so the exception message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

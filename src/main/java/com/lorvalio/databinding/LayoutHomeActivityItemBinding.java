/*
 * Holds typed references to the views of the layout_home_activity_item layout. Both inflate
 * methods end in bind, which finds each required child by id and either returns one holder whose
 * fields all point into that single view tree or throws an exception naming the first id it could
 * not find.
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

public final class LayoutHomeActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  /**
   * bind fills this with the root view itself, so it is the same LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llHD;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View view;

  private LayoutHomeActivityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips,
      @NonNull LinearLayout llHD, @NonNull TextView tvDes, @NonNull TextView tvLabel,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llHD = llHD;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; the root is added afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutHomeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view; if tvDes
    // is absent, the message names tvDes and later ids go unchecked.
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      LinearLayout llHD = (LinearLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutHomeActivityItemBinding((LinearLayout) rootView, ivTips, llHD, tvDes,
          tvLabel, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.item_package_item, a ConstraintLayout holding an ImageView named check, a
 * RadiusImageView and two TextViews, and exposes them as public final fields. Instances come only
 * from inflate or bind. bind verifies every child before constructing, so a binding never holds a
 * null field. getRoot returns the ConstraintLayout for the caller to add to a container.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

@SuppressWarnings("all")
public final class ItemPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Typed as RadiusImageView, so the view under R.id.iv_good_img must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivGoodImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemPackageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull RadiusImageView ivGoodImg, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.check = check;
    this.ivGoodImg = ivGoodImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. When attachToParent is true it must not be null,
    // since the add below dereferences it.
    View root = inflater.inflate(R.layout.item_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Field names differ from their ids here: ivGoodImg, tvName and tvPrice are found under
    // iv_good_img, tv_name and tv_price. Renaming one of those ids in the layout means changing
    // the matching line in this block.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_good_img;
      RadiusImageView ivGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed.
      return new ItemPackageItemBinding((ConstraintLayout) rootView, check, ivGoodImg, tvName,
          tvPrice);
    }
    // Names the first absent view, e.g. "com.lorvalio:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

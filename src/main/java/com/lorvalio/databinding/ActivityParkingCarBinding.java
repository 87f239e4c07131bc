/*
 * Binds the activity_parking_car layout, a FrameLayout root with an image, an error view and a
 * tips text. inflate builds the tree, optionally adds it to a parent, and calls bind, which
 * fetches the three children in field order. If a child is absent, bind throws with the missing
 * id's name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityParkingCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPark;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final TextView tvParkTips;

  private ActivityParkingCarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPark,
      @NonNull LoadErrorView mErrorView, @NonNull TextView tvParkTips) {
    this.rootView = rootView;
    this.imgPark = imgPark;
    this.mErrorView = mErrorView;
    this.tvParkTips = tvParkTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does it, and only when a
    // non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.activity_parking_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The first lookup that returns null leaves its id in "id" and exits the block; img_park is
    // checked before mErrorView and tv_park_tips.
    missingId: {
      id = R.id.img_park;
      ImageView imgPark = ViewBindings.findChildViewById(rootView, id);
      if (imgPark == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.tv_park_tips;
      TextView tvParkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTips == null) {
        break missingId;
      }

      // All three children were found here; the root is cast to FrameLayout, which throws if the
      // layout's root is of another type.
      return new ActivityParkingCarBinding((FrameLayout) rootView, imgPark, mErrorView,
          tvParkTips);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

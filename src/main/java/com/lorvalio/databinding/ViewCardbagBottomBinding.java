/*
 * Binds the view_cardbag_bottom layout, whose root is a LinearLayout, to six typed child views
 * looked up by id. inflate always ends in bind, and bind constructs the object only once every id
 * is found, so all fields are non-null for the binding's life.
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

public final class ViewCardbagBottomBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArrowCardbag;

  @NonNull
  public final LinearLayout llCardBagTip;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed only as View, so callers get just the base View API without casting; the same holds for
   * viewOneData.
   */
  @NonNull
  public final View llContainerView;

  @NonNull
  public final TextView tvArrowCardBag;

  @NonNull
  public final View viewOneData;

  private ViewCardbagBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArrowCardbag, @NonNull LinearLayout llCardBagTip,
      @NonNull LinearLayout llContainer, @NonNull View llContainerView,
      @NonNull TextView tvArrowCardBag, @NonNull View viewOneData) {
    this.rootView = rootView;
    this.llArrowCardbag = llArrowCardbag;
    this.llCardBagTip = llCardBagTip;
    this.llContainer = llContainer;
    this.llContainerView = llContainerView;
    this.tvArrowCardBag = tvArrowCardBag;
    this.viewOneData = viewOneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardbagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. With
   * attachToParent false, a given parent still supplies layout params for the root.
   */
  @NonNull
  public static ViewCardbagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.view_cardbag_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order llArrowCardbag through viewOneData, so if llCardBagTip and
   * viewOneData are both missing, the message names llCardBagTip. A root that is not a
   * LinearLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ViewCardbagBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llArrowCardbag;
      LinearLayout llArrowCardbag = ViewBindings.findChildViewById(rootView, id);
      if (llArrowCardbag == null) {
        break missingId;
      }

      id = R.id.llCardBagTip;
      LinearLayout llCardBagTip = ViewBindings.findChildViewById(rootView, id);
      if (llCardBagTip == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContainerView;
      View llContainerView = ViewBindings.findChildViewById(rootView, id);
      if (llContainerView == null) {
        break missingId;
      }

      id = R.id.tvArrowCardBag;
      TextView tvArrowCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowCardBag == null) {
        break missingId;
      }

      id = R.id.viewOneData;
      View viewOneData = ViewBindings.findChildViewById(rootView, id);
      if (viewOneData == null) {
        break missingId;
      }

      return new ViewCardbagBottomBinding((LinearLayout) rootView, llArrowCardbag, llCardBagTip,
          llContainer, llContainerView, tvArrowCardBag, viewOneData);
    }
    // Reached only after a break, so id holds the first missing view's id, which the message shows
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

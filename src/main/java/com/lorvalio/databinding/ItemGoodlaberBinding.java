/*
 * Binds the item_goodlaber layout, whose root is itself the only view exposed, so no child lookup
 * takes place.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;
import com.valnotec.weight.ext.GradientTextView;

public final class ItemGoodlaberBinding implements ViewBinding {
  @NonNull
  private final GradientTextView rootView;

  @NonNull
  public final GradientTextView tvLaber;

  private ItemGoodlaberBinding(@NonNull GradientTextView rootView,
      @NonNull GradientTextView tvLaber) {
    this.rootView = rootView;
    this.tvLaber = tvLaber;
  }

  @Override
  @NonNull
  public GradientTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodlaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodlaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodlaber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodlaberBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check throws instead, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any type other than GradientTextView throws
    // ClassCastException; tvLaber and getRoot return the same object.
    GradientTextView tvLaber = (GradientTextView) rootView;

    return new ItemGoodlaberBinding((GradientTextView) rootView, tvLaber);
  }
}

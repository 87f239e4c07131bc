/*
 * Binds img_ads_input, a layout whose root is its only bound view: a RadiusImageView exposed both
 * as getRoot() and as ivAdvert. With no children to find, bind does no id lookups and has no
 * missing-view error path.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvalio.R;
import com.lorvalio.view.RadiusImageView;

public final class ImgAdsInputBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivAdvert;

  private ImgAdsInputBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView ivAdvert) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgAdsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgAdsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_ads_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgAdsInputBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RadiusImageView. Otherwise the same
    // object becomes both the root and ivAdvert.
    RadiusImageView ivAdvert = (RadiusImageView) rootView;

    return new ImgAdsInputBinding((RadiusImageView) rootView, ivAdvert);
  }
}

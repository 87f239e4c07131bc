/*
 * Binds the activity_postcard layout, a FrameLayout holding a postcard image and an error view.
 * The inflate overloads produce the view tree and delegate to bind, which looks up both children
 * in field order. If a child is absent, bind throws with its resource name, so a returned binding
 * has both fields set.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;

public final class ActivityPostcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPostcard;

  @NonNull
  public final LoadErrorView mErrorView;

  private ActivityPostcardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPostcard,
      @NonNull LoadErrorView mErrorView) {
    this.rootView = rootView;
    this.imgPostcard = imgPostcard;
    this.mErrorView = mErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but is only joined by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_postcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostcardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // If img_postcard is absent, mErrorView is never looked up and the message names img_postcard.
    missingId: {
      id = R.id.img_postcard;
      ImageView imgPostcard = ViewBindings.findChildViewById(rootView, id);
      if (imgPostcard == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a FrameLayout.
      return new ActivityPostcardBinding((FrameLayout) rootView, imgPostcard, mErrorView);
    }
    // Reports the name of whichever id the failed step left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

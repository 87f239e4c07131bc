/*
 * Typed holder for the layout_home_feed_error views: inflate builds the layout without attaching
 * and passes it to bind, which finds the image and message children by id and returns the holder.
 * The RelativeLayout root is exposed twice, through getRoot and as rlFeedErrorContent. When a
 * required child is missing, bind throws a NullPointerException naming it instead of returning.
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

public final class LayoutHomeFeedErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedErrorPic;

  @NonNull
  public final RelativeLayout rlFeedErrorContent;

  @NonNull
  public final TextView tvFeedErrorMsg;

  private LayoutHomeFeedErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeedErrorPic, @NonNull RelativeLayout rlFeedErrorContent,
      @NonNull TextView tvFeedErrorMsg) {
    this.rootView = rootView;
    this.ivFeedErrorPic = ivFeedErrorPic;
    this.rlFeedErrorContent = rlFeedErrorContent;
    this.tvFeedErrorMsg = tvFeedErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller's flag alone decides attaching; parent must be
    // non-null when that flag is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_feed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedErrorBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order, image first and message second; the first absent one records
    // its id and breaks out, so if both are missing the error names ivFeedErrorPic.
    missingId: {
      ImageView ivFeedErrorPic = ViewBindings.findChildViewById(rootView, R.id.ivFeedErrorPic);
      if (ivFeedErrorPic == null) {
        id = R.id.ivFeedErrorPic;
        break missingId;
      }

      // No lookup here: the root itself is the content view, cast to RelativeLayout.
      RelativeLayout rlFeedErrorContent = (RelativeLayout) rootView;

      TextView tvFeedErrorMsg = ViewBindings.findChildViewById(rootView, R.id.tvFeedErrorMsg);
      if (tvFeedErrorMsg == null) {
        id = R.id.tvFeedErrorMsg;
        break missingId;
      }

      return new LayoutHomeFeedErrorBinding((RelativeLayout) rootView, ivFeedErrorPic,
          rlFeedErrorContent, tvFeedErrorMsg);
    }
    // Turns the recorded id into its resource name, such as one ending in id/tvFeedErrorMsg, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

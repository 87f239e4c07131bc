/*
 * Binds the activity_launch_ad layout, a RelativeLayout root, to ten typed child views: frame,
 * image, linear and relative layouts, a progress bar, a text view and a CustomView. Both inflate
 * overloads lead to bind, which looks the ten views up in field order and builds the object only
 * if every one is present; otherwise it throws naming the first missing id. The constructor is
 * private, so bind is the only source of instances, and the final fields never change after it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.CustomView;

public final class ActivityLaunchAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flQdy;

  @NonNull
  public final ImageView ivAdLunch;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llWaitLoad;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvQdy;

  @NonNull
  public final CustomView videoView;

  private ActivityLaunchAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flQdy,
      @NonNull ImageView ivAdLunch, @NonNull ImageView ivVoice, @NonNull LinearLayout llWaitLoad,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPic,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlVoice, @NonNull TextView tvQdy,
      @NonNull CustomView videoView) {
    this.rootView = rootView;
    this.flQdy = flQdy;
    this.ivAdLunch = ivAdLunch;
    this.ivVoice = ivVoice;
    this.llWaitLoad = llWaitLoad;
    this.progressBar = progressBar;
    this.rlPic = rlPic;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvQdy = tvQdy;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the result is the
    // layout's own root; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_launch_ad, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAdBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the same order as the fields and constructor arguments; if rl_voice is
    // missing, tv_qdy and video_view are never looked up and the message names rl_voice even if
    // those two are missing too.
    missingId: {
      id = R.id.fl_qdy;
      FrameLayout flQdy = ViewBindings.findChildViewById(rootView, id);
      if (flQdy == null) {
        break missingId;
      }

      id = R.id.iv_ad_lunch;
      ImageView ivAdLunch = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLunch == null) {
        break missingId;
      }

      // The ids in this layout mix underscore and camel-case names, as with iv_ad_lunch and
      // ivVoice, while the fields are all camel case; a renamed id changes R.id here, not the
      // field.
      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // Each typed assignment infers the view's class, so a view with the right id but another
      // class throws ClassCastException rather than taking the missing-view path.
      id = R.id.llWaitLoad;
      LinearLayout llWaitLoad = ViewBindings.findChildViewById(rootView, id);
      if (llWaitLoad == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_qdy;
      TextView tvQdy = ViewBindings.findChildViewById(rootView, id);
      if (tvQdy == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityLaunchAdBinding((RelativeLayout) rootView, flQdy, ivAdLunch, ivVoice,
          llWaitLoad, progressBar, rlPic, rlVideo, rlVoice, tvQdy, videoView);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

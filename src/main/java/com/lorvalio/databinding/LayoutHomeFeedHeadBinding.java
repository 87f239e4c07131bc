/*
 * Exposes the four children of the layout_home_feed_head layout, a LinearLayout root whose tree
 * contains a HomeAdGallery, an indicator LinearLayout, a RecyclerView and a FrameLayout. bind
 * finds each by id and returns the binding only when all four exist, and the inflate methods
 * create the tree and delegate to bind.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HomeAdGallery;

public final class LayoutHomeFeedHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAdGallery homeBannerView;

  @NonNull
  public final LinearLayout llIndictorHomeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlHomeBanner;

  private LayoutHomeFeedHeadBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAdGallery homeBannerView, @NonNull LinearLayout llIndictorHomeBanner,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlHomeBanner) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
    this.llIndictorHomeBanner = llIndictorHomeBanner;
    this.recyclerView = recyclerView;
    this.rlHomeBanner = rlHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_feed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeedHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the id of the first missing view out of the block; e.g. when recyclerView is
    // absent the message names recyclerView and rlHomeBanner is never looked up.
    missingId: {
      id = R.id.homeBannerView;
      HomeAdGallery homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.llIndictorHomeBanner;
      LinearLayout llIndictorHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llIndictorHomeBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHomeBanner;
      FrameLayout rlHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBanner == null) {
        break missingId;
      }

      // No field here aliases the root; this cast is the only check of rootView's type and runs
      // after all four lookups succeed.
      return new LayoutHomeFeedHeadBinding((LinearLayout) rootView, homeBannerView,
          llIndictorHomeBanner, recyclerView, rlHomeBanner);
    }
    // getResourceName yields a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

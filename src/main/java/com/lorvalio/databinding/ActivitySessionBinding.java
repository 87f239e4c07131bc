/*
 * Holds typed references to the views of the activity_session layout, whose FrameLayout root
 * contains a banner, a gallery, a scroll container, a tab strip, a title bar, a pager and a set of
 * text and image views. A caller gets an instance in one of two ways: from inflate, which creates
 * the layout and hands its root to bind, or by calling bind directly on a view tree that already
 * exists. bind looks up the 23 child IDs in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it passes every reference to the private constructor, so
 * each public field of a returned instance is non-null.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.widget.SlidingTabLayoutNew;
import com.lorvalio.widget.gallery.GalleryRecyclerView;
import com.valnotec.weight.ext.GradientTextView;
import com.youth.banner.Banner;

public final class ActivitySessionBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view. bind casts it to FrameLayout, so the layout's root must
   * be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant found under the matching R.id in bind. The declared
   * type must match the widget in the layout, because the generic lookup result is assigned
   * without an explicit check and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final GalleryRecyclerView gallery;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFilmInfo;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Declared as ConstraintLayout, so the view with this ID in the layout must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llNameScore;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final FrameLayout rlTop;

  @NonNull
  public final SlidingTabLayoutNew slView;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvFilmLyTypeTime;

  @NonNull
  public final TextView tvFilmLyTypeTime1;

  @NonNull
  public final TextView tvFilmLyTypeTime2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GradientTextView tvScore;

  @NonNull
  public final TextView tvWantDesc;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only bind calls this, after it has already rejected every null, so the constructor stores the
   * arguments without checks of its own.
   */
  private ActivitySessionBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull GalleryRecyclerView gallery, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFilmInfo, @NonNull LinearLayout llHeader,
      @NonNull ConstraintLayout llNameScore, @NonNull LoadErrorView mErrorView,
      @NonNull NestedScrollView nsvContent, @NonNull FrameLayout rlTop,
      @NonNull SlidingTabLayoutNew slView, @NonNull ScrollPageTitleBarView svTitleBar,
      @NonNull TextView tvCinemaAddress, @NonNull TextView tvCinemaName,
      @NonNull TextView tvFilmLyTypeTime, @NonNull TextView tvFilmLyTypeTime1,
      @NonNull TextView tvFilmLyTypeTime2, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull GradientTextView tvScore, @NonNull TextView tvWantDesc,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.gallery = gallery;
    this.ivLocation = ivLocation;
    this.llActivity = llActivity;
    this.llContent = llContent;
    this.llFilmInfo = llFilmInfo;
    this.llHeader = llHeader;
    this.llNameScore = llNameScore;
    this.mErrorView = mErrorView;
    this.nsvContent = nsvContent;
    this.rlTop = rlTop;
    this.slView = slView;
    this.svTitleBar = svTitleBar;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
    this.tvFilmLyTypeTime = tvFilmLyTypeTime;
    this.tvFilmLyTypeTime1 = tvFilmLyTypeTime1;
    this.tvFilmLyTypeTime2 = tvFilmLyTypeTime2;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvWantDesc = tvWantDesc;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same view bind received, not a wrapper, so anything done to it affects the
   * displayed hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and done separately below, so the inflater returns the layout root
    // rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root whether or not it was attached, so both overloads end with the
    // same lookups.
    return bind(root);
  }

  /**
   * Creates no views. It searches the descendants of an existing tree, so it also works on a
   * layout inflated elsewhere, as long as that layout has the same IDs and widget types.
   */
  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID that failed. Lookups run in the written order and stop at the
    // first failure, so if both gallery and tv_name were absent only gallery would be reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gallery;
      GalleryRecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_film_info;
      LinearLayout llFilmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFilmInfo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_name_score;
      ConstraintLayout llNameScore = ViewBindings.findChildViewById(rootView, id);
      if (llNameScore == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      FrameLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.slView;
      SlidingTabLayoutNew slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_cinema_address;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tv_cinema_name;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tv_film_ly_type_time;
      TextView tvFilmLyTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmLyTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_film_ly_type_time_1;
      TextView tvFilmLyTypeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmLyTypeTime1 == null) {
        break missingId;
      }

      id = R.id.tv_film_ly_type_time_2;
      TextView tvFilmLyTypeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmLyTypeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      GradientTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWantDesc;
      TextView tvWantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWantDesc == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view.
      return new ActivitySessionBinding((FrameLayout) rootView, banner, gallery, ivLocation,
          llActivity, llContent, llFilmInfo, llHeader, llNameScore, mErrorView, nsvContent, rlTop,
          slView, svTitleBar, tvCinemaAddress, tvCinemaName, tvFilmLyTypeTime, tvFilmLyTypeTime1,
          tvFilmLyTypeTime2, tvLocation, tvName, tvScore, tvWantDesc, vpContent);
    }
    // getResourceName gives the package:type/entry form, so a missing banner yields a message
    // ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

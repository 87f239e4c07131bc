/*
 * Wraps the fragment_home layout, whose FrameLayout root doubles as fragmentContent. Inside it are
 * a HomeAdGallery banner, a LinearLayout llIndictorHomeBanner, a NestedScrollView nesview, a
 * RecyclerView, a SmartRefreshLayout and a FrameLayout rlHomeBanner. The inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then call bind. bind casts
 * the root and then performs six child lookups in order, aborting at the first null. A returned
 * binding therefore holds all seven views, with the root counted once as both rootView and
 * fragmentContent.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.HomeAdGallery;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final HomeAdGallery homeBannerView;

  @NonNull
  public final LinearLayout llIndictorHomeBanner;

  @NonNull
  public final NestedScrollView nesview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlHomeBanner;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull HomeAdGallery homeBannerView,
      @NonNull LinearLayout llIndictorHomeBanner, @NonNull NestedScrollView nesview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rlHomeBanner) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.homeBannerView = homeBannerView;
    this.llIndictorHomeBanner = llIndictorHomeBanner;
    this.nesview = nesview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHomeBanner = rlHomeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The root is taken by cast before any lookup. A root that is not a FrameLayout throws
    // ClassCastException even if every child exists.
    FrameLayout fragmentContent = (FrameLayout) rootView;

    // id records the most recent lookup, and the exception code after the block reads it to say
    // which view was missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, which is why each child id below is resolved through it.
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

      id = R.id.nesview;
      NestedScrollView nesview = ViewBindings.findChildViewById(rootView, id);
      if (nesview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last of the six lookups. If the first five succeed and this one fails, the
      // error names rlHomeBanner, even though five views were already resolved; those views are
      // discarded.
      id = R.id.rlHomeBanner;
      FrameLayout rlHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBanner == null) {
        break missingId;
      }

      // The constructor is private, so this return and the matching ones in the other bind methods
      // are the only way a binding is created, and every field passed in has already been checked
      // for null.
      return new FragmentHomeBinding((FrameLayout) rootView, fragmentContent, homeBannerView,
          llIndictorHomeBanner, nesview, recyclerView, refreshLayout, rlHomeBanner);
    }
    // Control reaches here only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

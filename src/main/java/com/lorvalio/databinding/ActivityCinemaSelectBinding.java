/*
 * Binds activity_cinema_select, a RelativeLayout screen that holds a search field, a cancel text,
 * a city list and a cinema list, a side letter bar with a letter overlay text, a container layout
 * and an error view. inflate builds the view tree and passes it to bind, which resolves nine ids
 * in a fixed order and constructs the binding only after all of them are found. Callers then read
 * the public final fields directly. Nothing here attaches listeners or adapters; that wiring is
 * left to the user of the binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DelEditText;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.SideLetterBar;

public final class ActivityCinemaSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DelEditText etSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ListView lvCinema;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final LoadErrorView mErrorView;

  /**
   * rlSearch is typed RelativeLayout like the root, but it is a separate child found by the id
   * rlSearch, not the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLetterOverlay;

  private ActivityCinemaSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull DelEditText etSearch, @NonNull LinearLayout llMain, @NonNull ListView lvCinema,
      @NonNull ListView lvCity, @NonNull LoadErrorView mErrorView, @NonNull RelativeLayout rlSearch,
      @NonNull SideLetterBar sideLetterBar, @NonNull TextView tvCancel,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llMain = llMain;
    this.lvCinema = lvCinema;
    this.lvCity = lvCity;
    this.mErrorView = mErrorView;
    this.rlSearch = rlSearch;
    this.sideLetterBar = sideLetterBar;
    this.tvCancel = tvCancel;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinemaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so callers that attach and
    // callers that don't share one path, and both end in bind.
    View root = inflater.inflate(R.layout.activity_cinema_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinemaSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      DelEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lv_cinema;
      ListView lvCinema = ViewBindings.findChildViewById(rootView, id);
      if (lvCinema == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast when assigned, so if side_letter_bar names
      // a view that is not a SideLetterBar or a subclass, this line throws ClassCastException.
      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, which is what makes every field
      // non-null. The arguments must follow the constructor's parameter order. Because lvCinema
      // and lvCity are both ListView, swapping them would still compile.
      return new ActivityCinemaSelectBinding((RelativeLayout) rootView, etSearch, llMain, lvCinema,
          lvCity, mErrorView, rlSearch, sideLetterBar, tvCancel, tvLetterOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

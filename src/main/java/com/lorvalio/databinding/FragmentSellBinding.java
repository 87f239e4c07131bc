/*
 * Binds the fragment_sell layout to typed fields: an error view, a ListView, two RelativeLayouts
 * found by id, the refresh layout, and the root itself. bind checks the found views in order and
 * throws on the first one absent, naming its id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView errorView;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView: bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlbottom;

  private FragmentSellBinding(@NonNull RelativeLayout rootView, @NonNull LoadErrorView errorView,
      @NonNull ListView mListView, @NonNull RelativeLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlbottom) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mListView = mListView;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.rlbottom = rlbottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root because attach is false; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.error_view;
      LoadErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No id is assigned for rl, so it can never be the name in the error; the cast needs the
      // root to be a RelativeLayout, and if it is not, this throws ClassCastException before
      // rlbottom is checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rlbottom;
      RelativeLayout rlbottom = ViewBindings.findChildViewById(rootView, id);
      if (rlbottom == null) {
        break missingId;
      }

      return new FragmentSellBinding((RelativeLayout) rootView, errorView, mListView, main,
          refreshLayout, rl, rlbottom);
    }
    // id here is whichever of error_view, mListView, main, refreshLayout or rlbottom was tried
    // last, e.g. main when error_view and mListView exist but main does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

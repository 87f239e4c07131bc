/*
 * Turns the activity_rule_detail layout into typed references to its error view, scroll container
 * and title bar, held with the RelativeLayout root. inflate creates the tree and delegates to
 * bind. bind checks the three ids in a fixed order and either builds the holder or throws, so
 * callers never see a partly filled binding.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

public final class ActivityRuleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final PullToRefreshMyScrollView scRuleDetail;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  private ActivityRuleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull PullToRefreshMyScrollView scRuleDetail,
      @NonNull ScrollPageTitleBarView svTitleBar) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.scRuleDetail = scRuleDetail;
    this.svTitleBar = svTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this labelled block by break skips the constructor, while id keeps the id that just
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.scRuleDetail;
      PullToRefreshMyScrollView scRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (scRuleDetail == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other root throws
      // ClassCastException here.
      return new ActivityRuleDetailBinding((RelativeLayout) rootView, mErrorView, scRuleDetail,
          svTitleBar);
    }
    // getResourceName returns the full package:type/entry name, so if only scRuleDetail is absent
    // the message ends in id/scRuleDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_transbiz_detail layout, exposing its root RelativeLayout and five required
 * children: an error view, a content RelativeLayout, a pull-to-refresh scroll view, a
 * ScrollPageTitleBarView and a TextView. Callers either inflate through an inflate overload or
 * bind an existing view tree, and both paths end in bind, the only place children are resolved. A
 * binding is returned only when all five are present. Otherwise a NullPointerException reports the
 * first missing id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.handmark.pulltorefresh.library.PullToRefreshMyScrollView;

public final class ActivityTransbizDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RelativeLayout rlContentTransBizDetail;

  @NonNull
  public final PullToRefreshMyScrollView svContent;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  @NonNull
  public final TextView tvAccept;

  private ActivityTransbizDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RelativeLayout rlContentTransBizDetail,
      @NonNull PullToRefreshMyScrollView svContent, @NonNull ScrollPageTitleBarView svTitleBar,
      @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.rlContentTransBizDetail = rlContentTransBizDetail;
    this.svContent = svContent;
    this.svTitleBar = svTitleBar;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransbizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload lands here with a null parent and no attaching. A caller that
   * passes attachToParent true must also pass a parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityTransbizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transbiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransbizDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rlContentTransBizDetail;
      RelativeLayout rlContentTransBizDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlContentTransBizDetail == null) {
        break missingId;
      }

      // svContent is typed here as PullToRefreshMyScrollView. A view of another class under this
      // id fails the assignment with a ClassCastException, not the missing-view exception.
      id = R.id.svContent;
      PullToRefreshMyScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all five lookups passed, so a wrong root
      // type surfaces as ClassCastException here.
      return new ActivityTransbizDetailBinding((RelativeLayout) rootView, mErrorView,
          rlContentTransBizDetail, svContent, svTitleBar, tvAccept);
    }
    // Throws with the resource name of whichever id was last assigned before the break, e.g.
    // R.id.tvAccept when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

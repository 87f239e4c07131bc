/*
 * Binds the fragment_my_unavailable_card layout, a RelativeLayout root with an error view, a
 * RecyclerView, a refresh layout and a delete text view, to typed fields. inflate builds the tree
 * and calls bind, which checks the four views in a fixed order and throws on the first one absent,
 * so the constructor only ever receives non-null views.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyUnavailableCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShapeTextView tvDelete;

  private FragmentMyUnavailableCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView mListView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUnavailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnavailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; attaching is done by hand below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_unavailable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnavailableCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first miss: if both mListView and tv_delete are
    // absent, id is R.id.mListView when the block is left, and only that name appears in the
    // message.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentMyUnavailableCardBinding((RelativeLayout) rootView, mErrorView, mListView,
          smartRefreshLayout, tvDelete);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

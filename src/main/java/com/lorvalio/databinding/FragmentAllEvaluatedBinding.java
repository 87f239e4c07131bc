/*
 * Binds the fragment_all_evaluated layout, whose root is a SmartRefreshLayout containing
 * rv_content. inflate creates the tree and passes it to bind. bind needs to find only the
 * RecyclerView, because the refresh layout is the root itself. On success, rootView and
 * smartRefreshLayout refer to the same object.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllEvaluatedBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Refers to the same object as rootView. It is set from the root and not found by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAllEvaluatedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_evaluated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEvaluatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_content is the only lookup, so this is the only id the exception can name.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it. The cast throws ClassCastException if bind is
      // given any other view type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // The root is cast a second time here, giving the constructor two references to one view.
      return new FragmentAllEvaluatedBinding((SmartRefreshLayout) rootView, rvContent,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

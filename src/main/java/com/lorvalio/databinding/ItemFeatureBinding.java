/*
 * Wraps item_feature, a RelativeLayout root with two TextViews and a plain View under the ids
 * tvFeatureStr, tvFeatureType and viewDivide. inflate creates the tree and passes it to bind. bind
 * looks the three ids up in that order, throwing a NullPointerException with the first missing
 * id's resource name. Only a tree that has all three yields an instance.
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

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFeatureStr;

  @NonNull
  public final TextView tvFeatureType;

  /**
   * Typed as plain View, so any view class under viewDivide is accepted.
   */
  @NonNull
  public final View viewDivide;

  private ItemFeatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFeatureStr,
      @NonNull TextView tvFeatureType, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvFeatureStr = tvFeatureStr;
    this.tvFeatureType = tvFeatureType;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id naming the failed lookup; falling through to the return
    // means all three were found.
    missingId: {
      id = R.id.tvFeatureStr;
      TextView tvFeatureStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureStr == null) {
        break missingId;
      }

      // Checked only after tvFeatureStr is found, so a tree missing both ids reports tvFeatureStr.
      id = R.id.tvFeatureType;
      TextView tvFeatureType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureType == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFeatureBinding((RelativeLayout) rootView, tvFeatureStr, tvFeatureType,
          viewDivide);
    }
    // Resolves the id to its full resource name, ending for example in id/viewDivide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

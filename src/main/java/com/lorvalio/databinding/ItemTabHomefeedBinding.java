/*
 * Binds the item_tab_homefeed layout, a RelativeLayout root holding two text views, to final
 * fields. The static factories are the only way in: inflate creates the tree, bind resolves
 * tvTabHead then tvTabTag and fails on the first that is absent, and getRoot returns the same root
 * the fields were found under.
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

public final class ItemTabHomefeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabHead;

  @NonNull
  public final TextView tvTabTag;

  private ItemTabHomefeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabHead,
      @NonNull TextView tvTabTag) {
    this.rootView = rootView;
    this.tvTabHead = tvTabHead;
    this.tvTabTag = tvTabTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomefeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container adding it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomefeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_homefeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomefeedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both views are missing only tvTabHead is named.
    missingId: {
      id = R.id.tvTabHead;
      TextView tvTabHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHead == null) {
        break missingId;
      }

      id = R.id.tvTabTag;
      TextView tvTabTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTag == null) {
        break missingId;
      }

      return new ItemTabHomefeedBinding((RelativeLayout) rootView, tvTabHead, tvTabTag);
    }
    // getResourceName gives the package:type/entry form; an ID unknown to the resources throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
